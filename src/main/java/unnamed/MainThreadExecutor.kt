package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs the pages' UI work on the main thread, now or after a delay.
 */
object MainThreadExecutor {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(task: () -> Unit) {
        main.post(task)
    }

    @JvmStatic
    fun execute(task: Runnable) {
        main.post(task)
    }

    @JvmStatic
    fun executeDelayed(task: () -> Unit, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }
}
