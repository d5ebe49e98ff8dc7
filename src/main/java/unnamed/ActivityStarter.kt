package unnamed

import android.content.Intent
import com.blankj.utilcode.util.Utils

/** Starts an activity from the application, as the wallpaper's taps do; [newTask] opens it in a task of its own. */
object ActivityStarter {
    fun start(intent: Intent, newTask: Boolean) {
        // Starting from the application context outside an activity needs a new task, or the
        // platform can refuse it.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }
}
