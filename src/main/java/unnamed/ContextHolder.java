/*
 * Keeps the context passed to init in a static field.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
