package unnamed;

import android.content.Context;

public class AppContextInitializer {
    public static final Object initLock = new Object();

    public static final Object sharedLock = new Object();


    public static void initialize(Context context) {
        ContextHolder.init(context.getApplicationContext());
    }
}
