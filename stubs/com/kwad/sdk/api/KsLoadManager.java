/*
 * Stand-in for the Kuaishou ad SDK's ad loader (com.kwad.sdk, proprietary, not served). Ads are not
 * rebuilt: a feed ad load answers on the main thread with the scene's number of placeholder feed ads,
 * or with an error for a position id that is not positive (no such position).
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.posId <= 0) {
                listener.onError(404, "no ad for position " + scene.posId);
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsFeedAd(scene.width));
            }
            listener.onFeedAdLoad(ads);
        });
    }
}
