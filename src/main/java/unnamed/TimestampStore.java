/*
 * Keeps timestamps by key in a private preferences file for each store name; a key never saved
 * reads as 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named store of timestamps, in the platform's SharedPreferences.
 */
public class TimestampStore {
    private final SharedPreferences prefs;

    public TimestampStore(Context context, String name) {
        prefs = context.getSharedPreferences("timestamps." + name, Context.MODE_PRIVATE);
    }

    public long getTimestamp(String key) {
        return prefs.getLong(key, 0);
    }

    public void saveTimestamp(String key, long time) {
        // apply() commits in memory at once and writes to disk in the background, so a read right
        // after already sees the new time.
        prefs.edit().putLong(key, time).apply();
    }
}
