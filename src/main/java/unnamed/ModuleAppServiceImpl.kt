package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrilin.stepaward.business.redpacakge.view.RewardLoadingView
import com.renrilin.stepaward.business.scene.model.EcpmCallbackBean
import com.renrilin.stepaward.business.scene.model.EncryptBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import com.google.gson.GsonBuilder

@Route(path = "/app/IModuleAppService")
class ModuleAppServiceImpl : AppModuleService {

    private var signature: String? = null

    override fun init(context: Context?) {

    }

    override fun getServiceName(): String {
        return StringDecoder.decode("")
    }

    override fun getGroupName(): String {
        return StringDecoder.decode("")
    }

    override val isEnabled: Boolean
        get() = true

    override fun getServicePath(): String {
        return StringDecoder.decode("")
    }

    override fun showInActivity(activity: Activity, groupName: String) {
        RewardAdManager.preloadAd(activity, groupName)
        RewardAdManager.show(activity, object : AdCallbackBase() {
            override fun onAdComplete() {
                super.onAdComplete()
            }
        })
    }

    override fun showRewardAd(
        context: Context,
        groupName: String,
        placementId: String,
        triggerId: String,
        enableReschedule: Boolean,
    ) {
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity.isDestroyed) return

        AdLoadManager.loadAds(activity, groupName, placementId, "")
        val callbackBean = EcpmCallbackBean()
        val loadingView = RewardLoadingView(activity)
        val container = activity.window.decorView as FrameLayout
        MainThreadExecutor.execute { addLoadingView(loadingView, container) }
        AdLoadManager.showAd(activity, RewardAdCallback(enableReschedule, this, groupName, container, loadingView, callbackBean))
        MainThreadExecutor.executeDelayed({ removeLoadingViewSafely(container, loadingView) }, 5000L)
    }

    private fun scheduleReward(groupName: String) {
        MainThreadExecutor.executeDelayed(
            { showReward(groupName) },
            5000L
        )
    }

    private fun showReward(groupName: String) {
        val activity = ActivityUtils.getTopActivity()
        RewardAdManager.preloadAd(activity, groupName)
        RewardAdManager.show(activity, object : AdCallbackBase() {
            override fun onAdComplete() {
                super.onAdComplete()
            }
        })
    }

    private class RewardAdCallback(
        private val reschedule: Boolean,
        private val service: ModuleAppServiceImpl,
        private val groupName: String,
        private val layout: FrameLayout,
        private val view: RewardLoadingView,
        private val bean: EcpmCallbackBean,
    ) : AdCallbackBase() {

        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdError() {
            super.onAdError()
            MainThreadExecutor.execute { removeLoadingViewNow(layout, view) }
            bean.setCode(3)
            bean.setError_message(StringDecoder.decode(""))
            EventReporter.report(
                StringDecoder.decode(""),
                GsonBuilder().disableHtmlEscaping().create().toJson(bean)
            )
        }

        override fun onAdComplete() {
            super.onAdComplete()
            MainThreadExecutor.execute { removeLoadingViewSafely(layout, view) }
            AdStatistics.recordComplete()
            if (reschedule) {
                service.scheduleReward(groupName)
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            service.handleEcpm(AdLoadManager.selectedHandler?.getAdInfo())
        }
    }

    private class EcpmResponseCallback(
        private val bean: EcpmCallbackBean,
        private val encryptBean: EncryptBean,
        private val service: ModuleAppServiceImpl,
    ) : IResponse<Long> {

        override fun onSuccess(timestamp: Long) {
            try {
                encryptBean.setTimestamp(timestamp)
                encryptBean.setEcpm(bean.getEcpm())
                val key = StringDecoder.decode("")
                val iv = StringDecoder.decode("")
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(iv)) {
                    val signE = CryptoProvider.getInstance().encrypt(
                        GsonBuilder().disableHtmlEscaping().create().toJson(encryptBean),
                        StringDecoder.decode(""),
                        key, iv
                    )
                    bean.setSignE(signE)
                    bean.setCode(0)
                } else {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (bean.getSignE() == service.signature) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                bean.setCode(4)
            }
            EventReporter.report(
                StringDecoder.decode(""),
                GsonBuilder().disableHtmlEscaping().create().toJson(bean)
            )
            service.signature = bean.getSignE()
        }

        override fun onFailure(errorCode: String, errorMessage: String) {
            bean.setCode(1)
            bean.setError_message(StringDecoder.decode(""))
            EventReporter.report(
                StringDecoder.decode(""),
                GsonBuilder().disableHtmlEscaping().create().toJson(bean)
            )
        }
    }

    private fun handleEcpm(ecpmInfo: EcpmInfo?) {
        val bean = EcpmCallbackBean()
        val encryptBean = EncryptBean()
        if (ecpmInfo != null && bean.getEcpm() <= ecpmInfo.ecpm) {
            bean.setEcpm(ecpmInfo.ecpm)
            encryptBean.setSourceId(ecpmInfo.sourceId)
            encryptBean.setEcpmSuccess(true)
        }
        EcpmLoader(Utils.getApp()).load(EcpmResponseCallback(bean, encryptBean, this))
    }

    companion object {
        fun addLoadingView(view: RewardLoadingView, layout: FrameLayout) {
            view.inflateBinding()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            view.setLayoutParams(params)
            layout.addView(view)
        }

        fun removeLoadingViewSafely(layout: FrameLayout, view: RewardLoadingView) { layout.removeView(view) }
        fun removeLoadingViewNow(layout: FrameLayout, view: RewardLoadingView) { layout.removeView(view) }
    }
}
