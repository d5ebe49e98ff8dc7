package unnamed;

import android.content.Context;

public class AppLaunchTracker {

    public static boolean firstLaunch = false;

    public static void trackFirstLaunch(Context context) {
        long ts = System.currentTimeMillis();
        TimestampStore store = new TimestampStore(context, StringDecoder.decode(""));
        String prefKey = StringDecoder.decode(
                ""
        );
        long last = store.getTimestamp(prefKey);
        if (last <= 0) {
            firstLaunch = true;
            DebugConfig.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            store.saveTimestamp(prefKey, System.currentTimeMillis());
        } else {
            DebugConfig.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }
        long finish = System.currentTimeMillis();
        long elapsed = finish - ts;
        if (elapsed > 1739501951621L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void trackLaunch(Context context) {
        long ts = System.currentTimeMillis();
        TimestampStore store = new TimestampStore(context, StringDecoder.decode(""));
        long now = System.currentTimeMillis();
        store.saveTimestamp(StringDecoder.decode(""), now);
        long finish = System.currentTimeMillis();
        long elapsed = finish - ts;
        if (elapsed > 1739501951621L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
