package unnamed

/**
 * Listener of the ad SDK's events. A close completes the ad; a failure is its error.
 */
open class AdCallbackBase {
    open fun onAdLoaded() {}

    /**
     * The message is dropped; onAdError only learns that a failure happened.
     */
    open fun onAdFailed(msg: String?) {
        onAdError()
    }

    open fun onAdError() {}

    open fun onAdShow() {}

    open fun onAdShowFailed() {}

    open fun onAdExposure() {}

    open fun onAdClicked() {}

    open fun onAdStart() {}

    open fun onAdEnd() {}

    open fun onSkippedVideo() {}

    open fun onAdDismiss() {}

    /**
     * An override that skips super never reaches onAdComplete.
     */
    open fun onAdClosed() {
        onAdComplete()
    }

    open fun onAdComplete() {}
}
