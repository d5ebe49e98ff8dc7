package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流广告加载器
 * 给信息流广告位展示快手的信息流广告
 */
public class FeedAdLoader extends BaseAdProvider {

    public KsFeedAd feedAd;
    public KsFeedAd.AdInteractionListener interactionListener;

    public FeedAdLoader(Context appCtx, AdRequest request, PositionConfigBean.PositionConfigItem adsConfig, AdCallback callback, AdContainer container, String realAdId) {
        super(appCtx, request, adsConfig, callback, container, realAdId);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        Field adInfoField = feedAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(feedAd);
    }

    @Override
    public void loadAd() {
        KsScene.Builder builder = createBuilder()
                .adNum(1);
        //容器宽度不为0时才设置宽度，单位：px
        if (container != null && container.getContainerView() != null) {
            int width = container.getContainerView().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        runLoad(() -> loadFeedAd(builder));
    }

    @Override
    public boolean isCacheValid() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (container == null || container.getContainerView() == null) {
                return;
            }
            //解码结果未使用
            StringCipher.decrypt("");
            feedAd.setAdInteractionListener(interactionListener);
            container.getContainerView().addView(feedAd.getFeedView(activity));
        }
    }

    /**
     * 加载信息流广告
     *
     * @param builder 构造参数
     */
    private void loadFeedAd(KsScene.Builder builder) {
        KsScene scene = builder.build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                //解码结果未使用
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                markLoadFailed();
                handleLoadError(errorCode + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                //解码结果未使用
                StringCipher.decrypt("");
                //广告列表可能为空
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    markLoadFailed();
                    handleLoadError(StringCipher.decrypt(""));
                    return;
                }
                feedAd = adList.get(0);
                setMediaInfo(feedAd.getMediaExtraInfo());
                feedAd.setVideoSoundEnable(false);
                interactionListener = new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        //解码结果未使用
                        StringCipher.decrypt("");
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        //解码结果未使用
                        StringCipher.decrypt("");
                        if (callback != null) {
                            callback.onAdShowed();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        //等同于用户点击了关闭按钮
                        StringCipher.decrypt("");
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }
                };
                feedAd.setAdInteractionListener(interactionListener);
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }
}
