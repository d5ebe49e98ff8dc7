package unnamed;

/**
 * Runs work later on the main thread.
 */
public class DelayedRunner {
    public static void run(Runnable task) {
        MainThreadExecutor.execute(task);
    }
}
