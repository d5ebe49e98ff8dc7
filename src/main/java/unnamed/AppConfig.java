package unnamed;

/**
 * Whether the startup tasks run with the process: from the second launch on; the first launch
 * leaves them to the main screen.
 */
public class AppConfig {
    public static boolean isEnabled() {
        // True once firstLaunch is false, that is from the second launch on.
        return !AppLaunchTracker.firstLaunch;
    }
}
