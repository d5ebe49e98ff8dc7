package unnamed

/**
 * An ad's state as the pages keep it: 0 none, 1 failed, 2 shown, 3 loaded, 4 clicked.
 * Only a loaded ad is ready to be shown.
 */
object AdStateUtils {
    /**
     * Only 3, loaded, is ready; a shown or clicked ad is not ready again.
     */
    fun isReady(state: Int): Boolean = state == 3
}
