/*
 * Base of one network's ad loader. Subclasses load, check and show the ad, while this class keeps
 * the callback, the container and the position id, and routes load errors to the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * An ad network's loader for one ad position: loads the ad through the network's SDK and shows it in the
 * container, telling the callback what happens.
 */
public abstract class BaseAdProvider {
    public final AdCallback callback;
    public final AdContainer container;
    public final String realAdId;
    public boolean loadFailed;
    public Map<String, Object> mediaInfo;

    public BaseAdProvider(Context appCtx, AdRequest request, PositionConfigBean.PositionConfigItem adsConfig, AdCallback callback, AdContainer container, String realAdId) {
        this.callback = callback;
        this.container = container;
        this.realAdId = realAdId;
    }

    public abstract Object getAdInfo() throws Throwable;

    public abstract void loadAd();

    public abstract boolean isCacheValid();

    public abstract void showAd(Activity activity);

    public KsScene.Builder createBuilder() {
        // realAdId must parse as a decimal long, else parseLong throws NumberFormatException; the
        // builder is keyed by that id.
        return new KsScene.Builder(Long.parseLong(realAdId));
    }

    public void runLoad(Runnable load) {
        // Runs the load at once, on the calling thread.
        load.run();
    }

    public void markLoadFailed() {
        loadFailed = true;
    }

    public void handleLoadError(String msg) {
        // Without a callback the error is dropped; AdCallbackBase by default passes onAdFailed on
        // to onAdError.
        if (callback != null) {
            callback.onAdFailed(msg);
        }
    }

    public void setMediaInfo(Map<String, Object> mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
