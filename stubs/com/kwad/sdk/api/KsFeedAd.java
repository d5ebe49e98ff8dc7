/*
 * Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk, proprietary, not served). Ads are not rebuilt:
 * its view is a plain placeholder, "广告" and a close mark. The ad reports shown when that view is first
 * attached to a window, clicked on a tap on "广告" and the dislike (close) on a tap on the mark.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private final int width;
    private AdInteractionListener listener;
    private View feedView;
    private boolean shown;

    KsFeedAd(int width) {
        this.width = width;
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            LinearLayout view = new LinearLayout(context);
            view.setBackgroundColor(0xFF455A64);
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView ad = label(context, "广告");
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            view.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView close = label(context, "×");
            close.setOnClickListener(v -> {
                if (listener != null) listener.onDislikeClicked();
            });
            view.addView(close);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            feedView = view;
        }
        return feedView;
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(24, 24, 24, 24);
        return label;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setVideoSoundEnable(boolean enable) {
        // the placeholder plays no video
    }
}
