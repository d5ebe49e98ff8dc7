package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

public class DebugConfig {
    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
