/*
 * Stand-in for the XY ad SDK's ad handler (com.xiang.yun, the app maker's ad aggregation SDK, not served).
 * Ads are not rebuilt: load reports loaded; show puts a plain placeholder into the given container (or over
 * the activity's content when there is none) and reports shown, then, after the ad's play time, reports
 * the video's end and the close and takes the placeholder away. No ad network bids here: each ad's eCPM is 0.
 */
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdCallbackBase;
import unnamed.AdContainer;
import unnamed.AdSourceInfo;

public class XYAdHandler {
    public static final long PLAY_MILLIS = 3000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final XYAdRequest request;
    private final AdContainer container;
    private final AdCallbackBase listener;
    private boolean loaded;
    private boolean destroyed;
    private View placeholder;

    public XYAdHandler(Activity activity, XYAdRequest request, AdContainer container, AdCallbackBase listener) {
        this.request = request;
        this.container = container;
        this.listener = listener == null ? new AdCallbackBase() : listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded || destroyed || activity == null || activity.isFinishing()) {
            listener.onAdShowFailed();
            return;
        }
        ViewGroup parent = container != null && container.getContainerView() != null
                ? container.getContainerView() : activity.findViewById(android.R.id.content);
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF455A64);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeholder = view;
        listener.onAdShow();
        listener.onAdExposure();
        listener.onAdStart();
        MAIN.postDelayed(() -> {
            if (!destroyed && placeholder == view) {
                removePlaceholder();
                listener.onAdEnd();
                listener.onAdClosed();
                listener.onAdDismiss();
            }
        }, PLAY_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        removePlaceholder();
    }

    public AdSourceInfo getAdInfo() {
        return loaded ? new AdSourceInfo(0, request.getAdPositionId(), request.getAdPositionId()) : null;
    }

    public String getAdPositionId() {
        return request.getAdPositionId();
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }
}
