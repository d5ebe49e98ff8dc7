package unnamed

import com.renrilin.stepaward.business.scene.model.EcpmCallbackBean
import com.renrilin.stepaward.business.scene.model.EncryptBean
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder

class EcpmReporter {

    fun report(
        adInfo: AdSourceInfo?, isRequestFailed: Boolean, eventData: String
    ) {
        val bean = EcpmCallbackBean()
        val encryptBean = EncryptBean()
        bean.from = eventData
        if (isRequestFailed) {
            bean.code = 3
            bean.error_message = ShieldUtil.unShield("")
            val json = GsonBuilder().disableHtmlEscaping().create().toJson(bean)
            EventReporter.report(
                ShieldUtil.unShield(""),
                json
            )
            return
        }
        if (adInfo != null) {
            if (bean.ecpm <= adInfo.getEcpm()) {
                bean.ecpm = adInfo.getEcpm()
                encryptBean.sourceId = adInfo.getAdSourceId()
                encryptBean.isEcpmSuccess = true
            }
        }
        val loader = EcpmLoader(Utils.getApp())
        loader.load(EcpmReportCallback(bean, encryptBean))
    }

}
