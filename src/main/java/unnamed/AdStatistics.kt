package unnamed

/**
 * Counts the reward ads watched to the end, in the key-value store.
 */
object AdStatistics {
    private const val KEY_COMPLETES = "ad_statistics_completes"

    fun recordComplete() {
        // A missing key counts as zero, so the first complete stores 1.
        KvStore.putInteger(KEY_COMPLETES, KvStore.getIntOrZero(KEY_COMPLETES) + 1)
    }
}
