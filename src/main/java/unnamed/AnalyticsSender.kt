package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends an event to the analytics SDK.
 */
object AnalyticsSender {
    fun send(event: String, properties: JSONObject?) {
        // properties is passed on as given, null included.
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
