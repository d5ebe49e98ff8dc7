package unnamed;

import android.util.Log;

/**
 * Writes a line to the system log.
 */
public class Logger2 {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
