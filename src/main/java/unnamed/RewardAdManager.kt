package unnamed

import android.app.Activity
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * The group reward ad: preloaded for a group, shown as soon as it is loaded.
 */
object RewardAdManager {
    var handler: XYAdHandler? = null
        private set
    private var loaded = false
    private var pendingActivity: Activity? = null
    private val reporter = AdEventReporter(null, null)

    fun preloadAd(activity: Activity?, groupName: String) {
        activity ?: return
        handler?.destroy()
        loaded = false
        handler = XYAdHandler(activity, XYAdRequest(groupName), AdContainer(), object : AdCallbackBase() {
            override fun onAdLoaded() {
                loaded = true
                pendingActivity?.let { show(it) }
            }

            override fun onAdFailed(msg: String?) = reporter.onAdFailed(msg)
            override fun onAdShow() = reporter.reportAdShow()
            override fun onAdEnd() = reporter.reportAdEnd()
            override fun onAdClosed() = reporter.onAdClosed()
        }).also { it.load() }
    }

    fun show(activity: Activity?, callback: AdCallbackBase) {
        activity ?: return
        reporter.attachCallback(callback)
        reporter.attachActivity(activity)
        show(activity)
    }

    private fun show(activity: Activity) {
        pendingActivity = if (loaded) null else activity
        if (loaded) handler?.show(activity)
    }
}
