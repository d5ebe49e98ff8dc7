package unnamed;

import android.util.Log;

public class DebugConfig {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
