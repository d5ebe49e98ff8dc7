package unnamed

/**
 * The ad listener under the names the pages use: shown is onAdShowed.
 */
open class AdEventAdapter : AdCallbackBase() {
    /**
     * Routes the SDK's show event to onAdShowed; overriding onAdShow instead bypasses it.
     */
    override fun onAdShow() {
        onAdShowed()
    }

    open fun onAdShowed() {}
}
