package unnamed

/** Whether the main screen's tabs have been loaded (from the server, the cache or the defaults). */
object TabLoadTracker {
    /**
     * Volatile, so a read on another thread sees markLoaded's write.
     */
    @Volatile
    var loaded = false
        private set

    fun markLoaded() {
        loaded = true
    }
}
