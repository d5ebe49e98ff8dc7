package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.splash.SplashAD;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * An ad network's adapter for one ad source of a position: fetches and shows the ad, takes part in the
 * bidding (the framework sets the bidding token and, when this source wins, its price) and tells the
 * callback what happens.
 */
public abstract class BaseAdAdapter {
    public final Context context;
    public final AdCallback callback;
    public final AdContainer container;
    public final String posId;
    public final PositionConfigBean.PositionConfigItem adSource;
    public String token;
    public int winPrice;
    /**
     * Cleared by finishNoAd when the source had no ad.
     */
    public boolean requesting;
    public int ecpm;
    public String ecpmLevel;
    public Map<String, Object> extraInfo;

    /**
     * Only the context, source, callback, container and position are kept; token, win price and
     * eCPM are set later.
     */
    public BaseAdAdapter(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdCallback callback, AdContainer container, String posId) {
        this.context = context;
        this.adSource = item;
        this.callback = callback;
        this.container = container;
        this.posId = posId;
    }

    public abstract void fetchSplashAd();

    public abstract void reportWin();

    public abstract void reportLoss(String winPosId, int winPrice);

    public abstract boolean isSupported();

    public abstract void show(Activity activity);

    public abstract boolean isReady();

    public abstract Object getResult() throws Throwable;

    public String getPosId() {
        return posId;
    }

    public PositionConfigBean.PositionConfigItem getAdSource() {
        return adSource;
    }

    /**
     * The eCPM and its level are always set together.
     */
    public void setEcpm(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void reportError(int code, String msg) {
        ErrorInfo info = new ErrorInfo();
        info.key = posId;
        // The code is stored as text under the position, e.g. code 40020 becomes "40020".
        info.content = String.valueOf(code);
        info.message = msg;
        ErrorReporter.report(info);
    }

    public void onLoadError(String msg) {
        if (callback != null) {
            callback.onAdFailed(msg);
        }
    }

    /** This source had no ad: the callback hears it, and the framework goes on to the position's next source. */
    public void fallbackToNext(String msg, int ecpm, int status) {
        // Reaches the callback as onAdFailed, which ends in onAdError.
        onLoadError(msg);
    }

    /**
     * Unlike reportError, no code is recorded: only the position and the message.
     */
    public void logLoadFailure(String msg) {
        ErrorInfo info = new ErrorInfo();
        info.key = posId;
        info.message = msg;
        ErrorReporter.report(info);
    }

    public void finishNoAd() {
        // Only clears the flag; the callback hears nothing of it.
        requesting = false;
    }

    public JSONObject buildSplashJson(SplashAD ad) throws JSONException {
        // Starts from the SDK's extra info and adds ecpm and ecpmLevel, overwriting any keys of
        // those names.
        JSONObject json = new JSONObject(ad.getExtraInfo());
        json.put("ecpm", ad.getECPM());
        json.put("ecpmLevel", ad.getECPMLevel());
        return json;
    }
}
