package unnamed

import android.util.Log

/** The pages' debug log. */
object Logger {
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
