package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public class DelayedRunner {
    public static void run(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
