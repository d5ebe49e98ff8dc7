package unnamed

import android.content.Context

/**
 * Tasks that wait for the user to open the app from a notification: a notification schedules its task under
 * its tag (the tag it carries in its extras under key); the trampoline the tap opens runs the task of the
 * tap's source once. A notification posted again replaces its waiting task.
 */
object TaskScheduler {
    private val tasks = HashMap<String, () -> Unit>()

    @JvmStatic
    fun schedule(context: Context, tag: String, key: String, task: () -> Unit) {
        // context and key are not used here. A second schedule for the same tag replaces the first
        // task.
        tasks[tag] = task
    }

    @JvmStatic
    fun run(source: String?) {
        // Removed before it runs, so each task runs at most once; a null or unknown source does
        // nothing.
        tasks.remove(source)?.invoke()
    }
}
