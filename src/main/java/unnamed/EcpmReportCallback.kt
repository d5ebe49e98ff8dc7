package unnamed

import android.text.TextUtils
import com.renrilin.stepaward.business.scene.model.EcpmCallbackBean
import com.renrilin.stepaward.business.scene.model.EncryptBean
import com.telravik.tool.network.response.IResponse
import com.google.gson.GsonBuilder

/**
 * 收到时间戳后对 eCPM 数据加密签名并上报结果
 */
class EcpmReportCallback(
    private val pageBean: EcpmCallbackBean, private val encryptBean: EncryptBean
) : IResponse<Any> {

    fun handleTimestamp(timestamp: Long) {
        try {
            encryptBean.timestamp = timestamp
            encryptBean.ecpm = pageBean.ecpm
            val key = ShieldUtil.unShield("")
            val iv = ShieldUtil.unShield("")
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
                ShieldUtil.unShield("")
                ShieldUtil.unShield("")
                return
            }
            val signE = CryptoProvider.getInstance()
                .encrypt(
                    GsonBuilder().disableHtmlEscaping().create()
                        .toJson(encryptBean), ShieldUtil.unShield(""), key, iv
                )
            pageBean.signE = signE
            pageBean.code = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(pageBean)
        EventReporter.report(
            ShieldUtil.unShield(""),
            json
        )
    }

    override fun onFailure(code: String, msg: String) {
        pageBean.code = 1
        pageBean.error_message = ShieldUtil.unShield("")
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(pageBean)
        EventReporter.report(
            ShieldUtil.unShield(""),
            json
        )
    }

    override fun onSuccess(response: Any) {
        val timestamp = (response as Number).toLong()
        handleTimestamp(timestamp)
    }
}
