package unnamed;

import android.util.Log;

import java.util.UUID;

/**
 * Reports the app's errors to its log, under one session id for each run of the app.
 */
public class ErrorReporter {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static void report(ErrorInfo info) {
        Log.e("ErrorReporter", info.message + " [" + info.key + "] " + info.content);
    }
}
