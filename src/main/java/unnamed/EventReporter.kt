package unnamed

import android.content.Context

/**
 * Reports an event with its data to the app's analytics.
 */
object EventReporter {
    @JvmStatic
    fun report(event: String, data: String) {
        EventLogger.logEvent(event, "data", data)
    }

    @JvmStatic
    fun report(context: Context, event: String) = report(event, "")
}
