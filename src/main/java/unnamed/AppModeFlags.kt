package unnamed

/** Whether the app runs in review mode or limited mode, which hide the reward features. */
object AppModeFlags {
    /**
     * JvmStatic lets Java read and set it as a static member of AppModeFlags.
     */
    @JvmStatic
    var isReviewMode = false

    @JvmStatic
    var isLimitedMode = false
}
