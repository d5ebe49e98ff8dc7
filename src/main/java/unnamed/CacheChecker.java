/*
 * Ready only when KvStore holds true under cache_checker_ready; the default is false.
 */
package unnamed;

public class CacheChecker {
    private static final String KEY_CACHE_READY = "cache_checker_ready";

    public static boolean isReady() {
        return KvStore.getBool(KEY_CACHE_READY, false);
    }
}
