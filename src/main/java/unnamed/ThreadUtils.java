package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread (at once when already there) or off it.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runAsync(Runnable task) {
        AsyncRunner.run(task);
    }
}
