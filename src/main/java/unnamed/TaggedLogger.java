package unnamed;

import android.util.Log;

/**
 * Writes a line under a tag to the system log.
 */
public class TaggedLogger {
    public static void log(String tag, String message) {
        // Writes at info level whatever the message; nothing here filters by tag or build type.
        Log.i(tag, message);
    }
}
