package com.tool.aliasicon.ui.loading

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdEventAdapter
import unnamed.MainThreadExecutor
import unnamed.NullChecks
import unnamed.StringDecoder

class AdLoadingViewModel : ViewModel() {

    private val mutableState = MutableLiveData<Int>()
    val state: LiveData<Int> = mutableState

    // 状态值：READY（可展示）| FINISHED（结束/失败）
    companion object {
        private const val STATE_READY = 1
        const val STATE_FINISHED = 2
    }

    private var primaryAdHandler: XYAdHandler? = null
    private var fallbackAdHandler: XYAdHandler? = null

    @Volatile
    private var fallbackLoaded = false

    @Volatile
    private var waitTimedOut = false

    fun loadPrimaryAd(activity: Activity) {
        primaryAdHandler?.destroy()
        primaryAdHandler = XYAdHandler(
            activity,
            XYAdRequest(StringDecoder.decode("")),
            null,
            object : AdEventAdapter() {

                override fun onAdShowed() = scheduleShow(activity)

                override fun onAdShowFailed() = postFinished()

                override fun onAdClosed() = postFinished()

                override fun onAdFailed(msg: String?) = postFinished()

                override fun onAdLoaded() {
                    mutableState.postValue(STATE_READY)
                    if (activity.isDestroyed || activity.isFinishing) {
                        postFinished()
                        return
                    }
                    primaryAdHandler?.show(activity)
                }
            })
        primaryAdHandler?.load()
        loadFallbackAd(activity)
    }

    private fun loadFallbackAd(activity: Activity) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        fallbackAdHandler?.destroy()
        fallbackAdHandler = XYAdHandler(
            activity,
            XYAdRequest(StringDecoder.decode("")),
            null,
            object : AdEventAdapter() {
                override fun onAdLoaded() {
                    StringDecoder.decode("")
                    NullChecks.concat(
                        StringDecoder.decode(""),
                        waitTimedOut
                    )
                    fallbackLoaded = true
                    if (waitTimedOut) {
                        showFallbackAd()
                    }
                }
            })
        fallbackAdHandler?.load()
    }

    // 5 秒后若备用广告已加载则展示，否则标记超时，待其加载完成后再展示
    private fun scheduleShow(activity: Activity) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        MainThreadExecutor.executeDelayed({
            StringDecoder.decode("")
            NullChecks.concat(
                StringDecoder.decode(""),
                fallbackLoaded
            )
            if (fallbackLoaded) {
                showFallbackAd()
            } else {
                waitTimedOut = true
            }
        }, 5000L)
    }

    private fun showFallbackAd() {
        try {
            val topActivity = ActivityUtils.getTopActivity()
            fallbackAdHandler?.show(topActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        primaryAdHandler?.destroy()
        fallbackAdHandler?.destroy()
    }

    private fun postFinished() = mutableState.postValue(STATE_FINISHED)

}
