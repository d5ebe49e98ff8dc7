/*
 * Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push), which is not served. Push is a
 * vendor service and is not rebuilt: this answers whether the device is one the vendor's push
 * serves, and asks for nothing.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        String maker = Build.MANUFACTURER.toLowerCase();
        return maker.contains("oppo") || maker.contains("oneplus") || maker.contains("realme");
    }

    public static void requestNotificationPermission() {
    }
}
