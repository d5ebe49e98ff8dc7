/*
 * Broadcast receiver that first passes each broadcast to the analytics SDK's push auto-track
 * helper. It then compares the intent's action against one fixed string, and on a match posts a
 * SystemActionEvent on the default EventBus and records a tracking event.
 */
package com.renrilin.stepaward.business.systemaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import org.greenrobot.eventbus.EventBus;

import unnamed.EventTracker;
import unnamed.StringDecoder;
import unnamed.SystemActionEvent;

public class SystemActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the null checks, so the helper sees every broadcast, including one with a
        // null intent or action.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A null intent or null action skips all handling below.
        if (intent != null && intent.getAction() != null) {
            String action= intent.getAction();
            if (action.equals(StringDecoder.decode("vdVEMtFlKkOgVbQ1+VaSVBfE5oqh3V4FAuV2aHk77lt1oAoVgVVt3Su+o5zcaBNX"))) {
                // Posted before the tracking call, so subscribers receive the event even if
                // tracking throws.
                EventBus.getDefault().post(new SystemActionEvent());
                EventTracker.INSTANCE.track(StringDecoder.decode("qiwB/eQv11hVcp7pKsXP6g=="), StringDecoder.decode("R7A2GeBCtRR4T5ClJfftXAH2pEfvYPcp5VJgf2pcg4o="));
            }

            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
