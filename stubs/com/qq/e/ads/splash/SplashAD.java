/*
 * Stand-in for the Tencent GDT ad SDK's splash ad (com.qq.e, proprietary, not served). Ads are not rebuilt:
 * a fetch answers on the main thread, loaded (with an expiry 30 minutes of SystemClock.elapsedRealtime
 * ahead) or no ad for an empty position id; show puts a plain placeholder into the container, reports it
 * presented, ticks each second and after SHOW_MILLIS takes it away and reports it dismissed. No ad network
 * bids here: the eCPM is 0, and win and loss notifications are only logged under the tag "SplashAD".
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    public static final long SHOW_MILLIS = 5000;
    private static final long VALID_MILLIS = 30 * 60 * 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        main.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(404, "no ad for an empty position id"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
        });
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF455A64);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        for (long left = SHOW_MILLIS - 500; left > 0; left -= 1000) {
            long millisUntilFinished = left;
            main.postDelayed(() -> listener.onADTick(millisUntilFinished), SHOW_MILLIS - left);
        }
        main.postDelayed(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, SHOW_MILLIS);
    }

    public void sendWinNotification(int price) {
        Log.i("SplashAD", "win: price " + price);
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        Log.i("SplashAD", "loss: winner's price " + price + ", reason " + reason + ", winner " + winnerId);
    }
}
