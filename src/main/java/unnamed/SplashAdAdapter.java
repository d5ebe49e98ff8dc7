package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

// 平台开屏广告适配器

public class SplashAdAdapter extends BaseAdAdapter {
    public SplashAD splashAd;
    public boolean loaded;
    public boolean tickDone;

    public SplashAdAdapter(
            Context context,
            AdRequest request,
            PositionConfigBean.PositionConfigItem item,
            AdCallback callback,
            AdContainer container,
            String posId
    ) {
        super(context, request, item, callback, container, posId);
    }

    @Override
    public void fetchSplashAd() {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {

                setEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                setExtraInfo(splashAd.getExtraInfo());

                loaded = true;

                if (callback != null) {

                    callback.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {

                StringDecoder.decode("");
            }

            @Override
            public void onADPresent() {

                StringDecoder.decode("");
                if (callback != null) {
                    callback.onAdPresent();
                }
            }

            @Override
            public void onADClicked() {

                StringDecoder.decode("");
                if (callback != null) {

                    callback.onAdClicked();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {

                // 倒计时剩余不足900毫秒时只通知一次
                if (millisUntilFinished <= 900) {

                    if (callback != null && !tickDone) {

                        String message = StringDecoder.decode("") + millisUntilFinished;

                        callback.onTick();
                        tickDone = true;
                    }
                }
            }

            @Override
            public void onADDismissed() {

                StringDecoder.decode("");
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {

                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }

                String message = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;

                requesting = false;

                if (loaded) {

                    reportError(errorCode, errorMsg);
                    onLoadError(errorCode + StringDecoder.decode("") + errorMsg);
                } else {

                    fallbackToNext("", 0, 3);
                    logLoadFailure(errorCode + StringDecoder.decode("") + errorMsg);

                    finishNoAd();
                }
            }
        };

        if (TextUtils.isEmpty(token)) {

            splashAd = new SplashAD(context, getPosId(), listener, 5000);
        } else {

            splashAd = new SplashAD(context, getPosId(), listener, 5000, token);
        }

        splashAd.fetchAdOnly();
    }

    @Override
    public void reportWin() {

        if (splashAd != null) {

            splashAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void reportLoss(String winPosId, int winPrice) {

        if (splashAd != null) {
            String message = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("") + winPosId + StringDecoder.decode("") + winPrice;

            splashAd.sendLossNotification(winPrice, 1, winPosId);
        }
    }

    @Override
    public boolean isSupported() {

        return true;
    }

    @Override
    public void show(Activity activity) {

        showSplashAd(activity);
    }

    @Override
    public boolean isReady() {

        return true;
    }

    public final void showSplashAd(Activity activity) {

        boolean containerReady = container != null && container.getContainerView() != null;
        boolean canShow = containerReady && container.getContainerView().isAttachedToWindow() && activity != null && !activity.isFinishing();

        String message = StringDecoder.decode("") + canShow;

        if (canShow) {

            splashAd.showAd(container.getContainerView());
        } else {
            String msg = StringDecoder.decode("");
            reportError(-500, msg);
            onLoadError(msg);
        }
    }

    @Override
    public Object getResult() throws Throwable {

        return buildResultJson();
    }

    public JSONObject buildResultJson() throws Throwable {

        return buildSplashJson(splashAd);
    }
}
