package com.renrilin.stepaward.module.dialog.coinAward;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseSimpleActivity;
import com.renrilin.stepaward.business.net.bean.coin.CoinAwardInfo;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.component.views.ticker.TickerView;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AdEventAdapter;
import unnamed.CoinAwardPresenter;
import unnamed.CoinAwardView;
import unnamed.StringDecoder;
import unnamed.AdContainer;

@Route(path = "/main/Dialog/CoinAwardDialog")
public class CoinAwardDialogActivity extends BaseSimpleActivity implements CoinAwardView {
    @Autowired
    public String awardInfoJson;
    @Autowired
    public boolean shouldAddReward;

    public TextView contentTipText;
    public FrameLayout adLayout;
    public TextView getCoinButton;
    public TextView rewardUnitText;
    public TextView contentTitleText;
    public TextView congratsText;
    public ImageView lightImage;
    public TickerView rewardTicker;
    public CoinAwardInfo awardInfo;
    public XYAdHandler flowAdHandler;
    public XYAdHandler videoAdHandler;
    public boolean videoAdLoaded;

    @Override
    public void initView() {
        adLayout = findViewById(R.id.fl_coin_award_ad_layout);
        lightImage = findViewById(R.id.iv_coin_award_dialog_light);
        rewardTicker = findViewById(R.id.tv_coin_award_dialog_title);
        congratsText = findViewById(R.id.tv_coin_award_dialog_title_left);
        rewardUnitText = findViewById(R.id.tv_coin_award_dialog_title_right);
        getCoinButton = findViewById(R.id.tv_coin_award_dialog_get_coin_btn);
        findViewById(R.id.ll_coin_award_dialog_get_coin_btn).setOnClickListener(v -> onGetCoinClicked(v));
        contentTitleText = findViewById(R.id.tv_coin_award_dialog_content_title);
        contentTipText = findViewById(R.id.tv_coin_award_dialog_content_tip);
        findViewById(R.id.iv_coin_award_dialog_close).setOnClickListener(v -> onCloseClicked(v));

        try {
            awardInfo = JSON.parseObject(awardInfoJson, CoinAwardInfo.class);
            if (shouldAddReward) {
                int rewardCount = Integer.parseInt(awardInfo.getReward());
                int totalCount = Integer.parseInt(awardInfo.getAllCoin()) + rewardCount;

                awardInfo.setAllCoin("" + totalCount);
                awardInfo.setExchangeMoney(String.format(StringDecoder.decode(""), 1f * totalCount / 10000));
            }
        } catch (Exception e) {
            awardInfo = new CoinAwardInfo();
            e.printStackTrace();
        }
        if (awardInfo == null) {
            awardInfo = new CoinAwardInfo();
        }
        loadFlowAd();
        loadVideoAd();

        updateRewardViews();
        startTipAnimation();
        startLightRotation();
    }

    public final void loadVideoAd() {
        if (videoAdHandler != null) {
            return;
        }
        if (awardInfo != null && !awardInfo.isAutoAddVideoAward()) {
            return;
        }
        String videoAd = awardInfo.getVideoAd();
        if (TextUtils.isEmpty(videoAd)) {
            videoAd = StringDecoder.decode("");
        }
        XYAdRequest xyAdRequest = new XYAdRequest(videoAd);
        videoAdHandler = new XYAdHandler(this, xyAdRequest, null, new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                videoAdLoaded = true;
            }

            @Override
            public void onAdClosed() {
                if (presenter != null) {
                    ((CoinAwardPresenter) presenter).onVideoAdClosed();
                }
            }
        });
        videoAdHandler.load();
    }

    public final void startTipAnimation() {
        Context context = getApplicationContext();
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_sign_btn_tip_scale);
        if (scaleAnimation != null) {
            scaleAnimation.setInterpolator(new LinearInterpolator());
            getCoinButton.startAnimation(scaleAnimation);
        }
    }

    public final void loadFlowAd() {
        if (flowAdHandler != null) {
            return;
        }
        String flowAd = awardInfo.getFlowAd();
        if (TextUtils.isEmpty(flowAd)) {
            flowAd = StringDecoder.decode("");
        }
        XYAdRequest xyAdRequest = new XYAdRequest(flowAd);
        AdContainer adContainer = new AdContainer();
        adContainer.setContainer(adLayout);
        flowAdHandler = new XYAdHandler(this, xyAdRequest, adContainer, new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                if (flowAdHandler != null) {
                    flowAdHandler.show(CoinAwardDialogActivity.this);
                }
            }
        });
        flowAdHandler.load();
    }

    public final void startLightRotation() {
        RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(3_000);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setRepeatMode(Animation.RESTART);
        lightImage.startAnimation(rotateAnim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_award_page;
    }

    @Override
    public void onBackPressed() {
        // 不要关闭
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public CoinAwardPresenter createPresenter() {
        return new CoinAwardPresenter(this, this);
    }

    @Override
    public void showMessage(String msg) {
        runOnUiThread(() -> showToast(msg));
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardReceived(int add) {
        runOnUiThread(() -> addReward(add));
    }

    private void addReward(int add) {
        try {
            int originCoin = Integer.parseInt(awardInfo.getAllCoin());
            int newCoin = originCoin + add;

            awardInfo.setAllCoin("" + newCoin);
            awardInfo.setExchangeMoney(String.format(StringDecoder.decode(""), 1f * newCoin / 10000));
            awardInfo.setReward("" + add);

            updateRewardViews();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCoinButton.setVisibility(View.GONE);
    }

    public final void updateRewardViews() {
        String reward = awardInfo.getReward();
        String allCoin = awardInfo.getAllCoin();
        String exchangeMoney = awardInfo.getExchangeMoney();
        String awardLabel = awardInfo.getBtnContent();
        String rewardUnit = awardInfo.getRewardUnit();

        congratsText.setText(getString(R.string.congratulations_text));
        rewardTicker.setText(reward);
        rewardUnitText.setText(rewardUnit);
        contentTitleText.setText(String.format(StringDecoder.decode(""), rewardUnit));
        String contentTip = String.format(StringDecoder.decode(""), allCoin, exchangeMoney);
        contentTipText.setText(Html.fromHtml(contentTip));
        getCoinButton.setText(awardLabel);
    }

    @SensorsDataInstrumented
    private void onGetCoinClicked(View v) {
        if (awardInfo == null || !awardInfo.isAutoAddVideoAward()) {
            finish();
        } else {
            if (!videoAdLoaded) {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            } else {
                videoAdHandler.show(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
