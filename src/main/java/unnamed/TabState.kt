package unnamed

/** The main screen's tab state that other screens read: badge count, selected tab. */
object TabState {
    @JvmField
    var badgeCount = 0

    @JvmField
    var fuliTabSelected = false

    @JvmField
    var homeTabSelected = false
}
