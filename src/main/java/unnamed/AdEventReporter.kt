/*
 * Forwards each report to whichever callback is attached when the report arrives; with none
 * attached, the report is dropped.
 */
package unnamed

import android.app.Activity

/**
 * Hands the events of the ads being loaded on to the listener of the page that shows them.
 */
class AdEventReporter(private var activity: Activity?, private var callback: AdCallbackBase?) {
    /**
     * Replaces the listener for all later reports; earlier reports are not replayed to it.
     */
    fun attachCallback(callback: AdCallbackBase) {
        this.callback = callback
    }

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun onAdLoaded() {
        callback?.onAdLoaded()
    }

    fun onAdFailed(msg: String?) {
        callback?.onAdFailed(msg)
    }

    /**
     * An AdCallback turns this onAdShow into its onAdShown.
     */
    fun reportAdShow() {
        callback?.onAdShow()
    }

    fun reportAdExposure() {
        callback?.onAdExposure()
    }

    fun onAdClicked() {
        callback?.onAdClicked()
    }

    fun reportAdStart() {
        callback?.onAdStart()
    }

    /**
     * An AdCallback turns the end into onVideoComplete, then onAdRewarded.
     */
    fun reportAdEnd() {
        callback?.onAdEnd()
    }

    fun onSkippedVideo() {
        callback?.onSkippedVideo()
    }

    fun reportAdDismiss() {
        callback?.onAdDismiss()
    }

    fun onAdClosed() {
        callback?.onAdClosed()
    }
}
