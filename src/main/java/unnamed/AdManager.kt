package unnamed

import android.app.Activity
import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * The reward ad of the withdraw pages under their names: the group reward ad, preloaded for a position and
 * shown once loaded; its handler gives the shown ad's eCPM.
 */
object AdManager {
    /**
     * activity may be null; the position tells which reward ad is preloaded.
     */
    fun preload(activity: Activity?, position: String) = RewardAdManager.preloadAd(activity, position)

    fun show(activity: Activity, callback: AdCallback) = RewardAdManager.show(activity, callback)

    /**
     * Null when RewardAdManager holds no handler; callers must check before reading the eCPM.
     */
    fun getAdHandler(): XYAdHandler? = RewardAdManager.handler
}
