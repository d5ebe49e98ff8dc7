package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** The id the app knows its user by: the analytics' user id (the anonymous id until a login). */
object UserIdProvider {
    /**
     * Read afresh on each call; don't cache it across a login.
     */
    @JvmStatic
    fun userId(): String = SensorsDataAPI.sharedInstance().distinctId
}
