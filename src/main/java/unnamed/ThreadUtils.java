package unnamed;

import android.os.Looper;

/**
 * Runs work on the main thread (at once when already there) or off it.
 */
public class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once, before this call returns, and is not posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadExecutor.execute(task);
        }
    }

    public static void runAsync(Runnable task) {
        AsyncRunner.run(task);
    }
}
