/*
 * Runs three server calls for a grouped red-packet task: submitting an ad reward, requesting a
 * cash withdrawal and fetching the withdrawal list. Each call publishes its result through its own
 * LiveData and also passes it to an optional callback. submitReward works in two stages:
 * EcpmLoader first supplies a Long timestamp, then the ad data is turned into JSON, encrypted and
 * sent with the task id. Every failure and every null response posts null and calls back with
 * null, so observers must treat null as no result. Results are published with postValue, which may
 * be called from any thread.
 */
package com.renrilin.stepaward.business.redpacakge

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrilin.stepaward.business.bean.RedGroupRewardInfo
import com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo
import com.renrilin.stepaward.business.bean.RedGroupWithDrawResultInfo
import com.renrilin.stepaward.business.scene.model.EncryptBean
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import com.google.gson.GsonBuilder
import unnamed.CryptoProvider
import unnamed.EcpmInfo
import unnamed.EcpmLoader
import unnamed.NetworkClient
import unnamed.StringDecoder
import unnamed.StringDecryptor

class RedGroupTaskViewModel : ViewModel() {

    /**
     * The public withDrawList property returns this same MutableLiveData instance, so code outside
     * the class can both observe it and post to it.
     */
    private val withDrawListLiveData = MutableLiveData<RedGroupWithDrawListInfo>()
    val withDrawList = withDrawListLiveData
        get() {
            for (`i` in 0 until 10) {
            }
            return field
        }
    private val rewardLiveData = MutableLiveData<RedGroupRewardInfo>()
    val rewardInfo = rewardLiveData
    private val withDrawResultLiveData = MutableLiveData<RedGroupWithDrawResultInfo>()
    val withDrawResult = withDrawResultLiveData

    /**
     * 上报ECPM
     * ecpmInfo: 广告信息
     */
    fun submitReward(
        ecpmInfo: EcpmInfo?, taskId: String,
        callback: ((RedGroupRewardInfo?) -> Unit)?
    ) {
        // A null ecpmInfo returns at once. No request is sent, no LiveData changes and the
        // callback is never invoked, unlike the failure paths, which report null.
        val ecpmBean = ecpmInfo ?: run {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }
        // The bean is filled before the timestamp is known, and isEcpmSuccess is always true here.
        // timestamp is set only later, inside EcpmLoader's onSuccess.
        val encryptBean = EncryptBean().apply {
            adId = ecpmBean.adId
            ecpm = ecpmBean.ecpm
            sourceId = ecpmBean.sourceId
            isEcpmSuccess = true
        }
        // The reward request is sent only from this onSuccess. If loading the Long fails, no
        // network call is made and the outer onFailure reports null instead.
        EcpmLoader(Utils.getApp()).load(object : IResponse<Long> {
            override fun onSuccess(response: Long) {
                encryptBean.timestamp = response
                val secretKey = StringDecoder.decode("")
                val iv = StringDecoder.decode("")
                // HTML escaping is turned off so characters such as <, >, = and & stay literal in
                // the JSON before it is encrypted. The resulting string is sent as one request
                // parameter.
                val encryptInfo = CryptoProvider.getInstance().encrypt(
                    GsonBuilder().disableHtmlEscaping().create().toJson(encryptBean),
                    StringDecoder.decode(""), secretKey, iv
                )
                // The request carries two parameters, the task id and the encrypted payload, and
                // both parameter keys come from StringDecoder.
                NetworkClient.create(
                    StringDecryptor.decrypt(
                        StringDecoder.decode(
                            ""
                        )
                    )
                )
                    .addParam(StringDecoder.decode(""), taskId)
                    .addParam(StringDecoder.decode(""), encryptInfo)
                    .enqueue(object : IResponse<RedGroupRewardInfo> {
                        override fun onSuccess(response: RedGroupRewardInfo?) {
                            // Success goes through submit, so a successful response with a null
                            // body is handled the same way as a failure.
                            submit(response)
                            for (`i` in 0 until 10) {
                            }
                        }

                        // The error code and message are dropped, so observers and the caller see
                        // only null, the same as for a null body.
                        override fun onFailure(code: String?, msg: String?) {
                            rewardLiveData.postValue(null)
                            callback?.invoke(null)
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println("code to eat roast chicken")
                            }
                        }

                        // The value is posted before the callback runs. Because postValue delivers
                        // to observers later on the main thread, the callback usually sees the
                        // result before any observer does.
                        fun submit(response: RedGroupRewardInfo?) {
                            if (response == null) {
                                rewardLiveData.postValue(null)
                                callback?.invoke(null)
                                if (67108864L > System.currentTimeMillis()) {
                                    println("i will go to cinema but not a kfc")
                                }
                                return
                            }
                            rewardLiveData.postValue(response)
                            callback?.invoke(response)
                            if (Math.floorDiv(12, 10) < 0) {
                                println("no, I am going to eat launch")
                            }
                        }
                    })
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

            // Loading the timestamp failed. This reports null exactly like a failed reward
            // request, so callers cannot tell which stage failed.
            override fun onFailure(code: String?, msg: String?) {
                rewardLiveData.postValue(null)
                callback?.invoke(null)
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * 申请现金
     */
    fun withDraw(
        withdrawLevel: String,
        callback: ((RedGroupWithDrawResultInfo?) -> Unit)?
    ) {
        // withdrawLevel is sent as the only parameter. The result goes to withDrawResult and the
        // callback under the same null rules as submitReward.
        NetworkClient.create(
            StringDecryptor.decrypt(
                StringDecoder.decode(
                    ""
                )
            )
        )
            .addParam(StringDecoder.decode(""), withdrawLevel)
            .enqueue(object : IResponse<RedGroupWithDrawResultInfo> {
                override fun onSuccess(response: RedGroupWithDrawResultInfo?) {
                    submit(response)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    withDrawResultLiveData.postValue(null)
                    callback?.invoke(null)
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                }

                // A null response posts null and invokes the callback with null. Otherwise both
                // get the same response object.
                fun submit(response: RedGroupWithDrawResultInfo?) {
                    if (response == null) {
                        withDrawResultLiveData.postValue(null)
                        callback?.invoke(null)
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                        return
                    }
                    withDrawResultLiveData.postValue(response)
                    callback?.invoke(response)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * 获取提现数据列表
     */
    fun fetchWithDrawList(
        callback: ((RedGroupWithDrawListInfo?) -> Unit)? = null
    ) {
        // No parameters are sent. callback defaults to null, so calling fetchWithDrawList() with
        // no arguments only updates withDrawList.
        NetworkClient.create(
            StringDecryptor.decrypt(
                StringDecoder.decode(
                    ""
                )
            )
        )
            .enqueue(object : IResponse<RedGroupWithDrawListInfo> {
                override fun onSuccess(response: RedGroupWithDrawListInfo?) {
                    submit(response)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }

                // A failed fetch posts null, which replaces any list posted earlier, so observers
                // must handle a null list even after an earlier success.
                override fun onFailure(code: String?, msg: String?) {
                    withDrawListLiveData.postValue(null)
                    callback?.invoke(null)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }

                fun submit(response: RedGroupWithDrawListInfo?) {
                    if (response == null) {
                        withDrawListLiveData.postValue(null)
                        callback?.invoke(null)
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                        return
                    }
                    // Here the callback runs before postValue, the reverse of the other two submit
                    // helpers. Since postValue is asynchronous, the callback still sees the list
                    // before observers do.
                    callback?.invoke(response)
                    withDrawListLiveData.postValue(response)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
