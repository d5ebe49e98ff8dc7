package unnamed

import android.os.Build
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object EventTracker {
    private val TAG: String = StringDecoder.decode("")
    private val statistics: StatisticsHelper = StatisticsHelper()
    private val PROPERTY_EXTRA: String = StringDecoder.decode("")
    private val PROPERTY_NAME: String = StringDecoder.decode("")
    private val PROPERTY_VALUE: String = StringDecoder.decode("")
    private val ENCRYPTED_ID: String = StringDecoder.decode("")
    private val SECRET_ID: String = StringDecoder.decode("")

    private var sourceTag: String = StringDecoder.decode("")

    fun showWithListener(listener: OnShowListener?) {
        show(listener)
        for (i in 0 until 10) {
        }
    }

    private fun show(listener: OnShowListener?) {
        val eventName = StringDecoder.decode("")
        trackEvent(StringDecoder.decode(""), "")
        listener?.onShow()
        statistics.record()
        for (i in 0 until 10) {
        }
    }

    fun track(eventName: String, extraData: String = "") = trackEvent(eventName, extraData)

    private fun trackEvent(eventName: String, extraData: String) {
        try {
            val props = JSONObject().apply {
                put(StringDecoder.decode(""), eventName)
                put(StringDecoder.decode(""), extraData)
            }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    interface OnShowListener {
        fun onShow()
    }
}
