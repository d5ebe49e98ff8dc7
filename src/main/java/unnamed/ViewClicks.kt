package unnamed

import android.os.SystemClock
import android.view.View

private const val REPEAT_TAP_MILLIS = 500L

/** Runs [action] on a tap, ignoring taps that repeat within half a second. */
fun View.setSingleClickListener(action: (View) -> Unit) {
    // Starts one interval back, so the first tap always passes, even just after boot.
    var lastTap = -REPEAT_TAP_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastTap >= REPEAT_TAP_MILLIS) {
            lastTap = now
            action(it)
        }
    }
}

/** Runs [action] on a tap, when the view is there. */
fun View?.setClickAction(action: (View) -> Unit) {
    this?.setOnClickListener(action)
}
