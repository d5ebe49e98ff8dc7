/*
 * Reads app flags from KvStore: guide shown defaults to false and push to true. Cache validity
 * comes from CacheChecker.
 */
package unnamed

object AppStateHelper {
    private const val KEY_GUIDE_SHOWN = "app_state_guide_shown"
    private const val KEY_PUSH_ENABLED = "app_state_push_enabled"

    fun isGuideShown(): Boolean = KvStore.getBool(KEY_GUIDE_SHOWN, false)

    fun isPushEnabled(): Boolean = KvStore.getBool(KEY_PUSH_ENABLED, true)

    fun isCacheValid(): Boolean = CacheChecker.isReady()
}
