package unnamed

/**
 * The ad listener under the names the loaders and the withdraw pages use: shown is onAdShown (reported
 * as onAdShowed or onAdPresent), the video's end is onVideoComplete and its reward onAdRewarded.
 */
open class AdCallback : AdCallbackBase() {
    override fun onAdShow() {
        onAdShown()
    }

    open fun onAdShown() {}

    /**
     * onAdShowed and onAdPresent go through onAdShow, so all three end in onAdShown.
     */
    open fun onAdShowed() {
        onAdShow()
    }

    open fun onAdPresent() {
        onAdShow()
    }

    open fun onTick() {}

    /**
     * One end event means both: the video counts as complete first, then the reward follows.
     */
    override fun onAdEnd() {
        onVideoComplete()
        onAdRewarded()
    }

    open fun onVideoComplete() {}

    open fun onAdRewarded() {}

    override fun onAdDismiss() {
        onAdDismissed()
    }

    open fun onAdDismissed() {}

    open fun onAdPreloaded() {}
}
