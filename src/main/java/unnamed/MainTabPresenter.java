package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.compass.CompassActivity;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fake.clickpick.ClickPickFragment;
import com.renrilin.stepaward.module.fragment.BasketballScoreboardFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.InvitationCardFragment;
import com.renrilin.stepaward.module.fragment.RedEnvelopeReminderFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.mine.AuroraMineFragment;
import com.renrilin.stepaward.module.mine.DropMineFragment;
import com.renrilin.stepaward.module.mine.FakeMineFragment;
import com.renrilin.stepaward.module.mine.HappyStepMineFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.mine.PocketStepMineFragment;
import com.renrilin.stepaward.module.mine.RainbowMineFragment;
import com.renrilin.stepaward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepaward.module.mine.TaurusMineFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainTabPresenter implements MainTabContract {
    public final MainTabCache tabCache;

    public boolean tabsVisible = true;

    public boolean destroyed;

    public boolean hasCachedTabs;

    public volatile boolean started;

    public int mineTabIndex = -1;

    public int fuliTabIndex = -1;

    public int homeTabIndex = 0;

    @Nullable
    public Context context;

    @Nullable
    public MainTabView tabView;

    public MainTabPresenter(Context context, MainTabView tabView) {
        this.context = context;
        tabCache = new MainTabCache(context.getApplicationContext());
        this.tabView = tabView;
        destroyed = false;
    }

    public boolean isEmptyTab(int tabId) {
        return tabId == 5
                || tabId == 6;
    }

    public void start() {
        if (context == null) {
            return;
        }
        if (started) {
            return;
        }
        started = true;
        loadTabs(false);
        fetchBadgeCount();
        fetchPopUpConfig();
        StartupTasks.run();
        checkFloatWindow();
    }

    public final void postTabs(final @Nullable List<MainTabBean> tabBeans) {
        if (destroyed) {
            return;
        }
        TabLoadTracker.INSTANCE.markLoaded();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (tabView != null) {
                    tabView.showTabs(tabBeans, hasCachedTabs);
                }
            }
        });
    }

    @Nullable
    public ArrayList<BaseFragment> createTabFragments(final @Nullable List<MainTabBean> tabBeans) {
        ArrayList fragmentList = new ArrayList<>();
        if (tabBeans == null) {
            return null;
        }
        Collections.sort(tabBeans, new Comparator<MainTabBean>() {
            @Override
            public int compare(MainTabBean first, MainTabBean second) {
                if (first == null || second == null) {
                    return -1;
                }
                return Integer.compare(first.getIndex(), second.getIndex());
            }
        });
        for (int i = 0; i < tabBeans.size(); i++) {
            Bundle bundle = new Bundle();
            MainTabBean tabBean = tabBeans.get(i);
            int tabType = tabBean.getType();
            String url = tabBean.getUrl();
            Fragment targetFragment = null;
            if (tabType == 1) {
                switch (tabBean.getId()) {
                    case 0:
                        homeTabIndex = i;
                        fuliTabIndex = i;
                        targetFragment = new FuLiFragment();
                        break;
                    case 3:
                        mineTabIndex = i;
                        targetFragment = new MineFrag();
                        break;
                    case 5:
                    case 6:
                        targetFragment = new EmptyFragment();
                        break;
                    case 7:
                        targetFragment = new StepFragment();
                        break;
                    case 20:
                        mineTabIndex = i;
                        targetFragment = new FakeMineFragment();
                        break;
                    case 21:
                        targetFragment = ModuleServices.getInstance()
                                .getTab21Provider().createFragment();
                        break;
                    case 31:
                    case 539:
                    case 540:
                        fuliTabIndex = i;
                        targetFragment = new DynamicFuLiFragment();
                        break;
                    case 49:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs49Provider().createTab49Fragment();
                        break;
                    case 57:
                        targetFragment = new HappyStepMineFragment();
                        break;
                    case 66:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs49Provider().createTab66Fragment();
                        break;
                    case 67:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs49Provider().createTab67Fragment();
                        break;
                    case 68:
                        targetFragment = new TaurusMineFragment();
                        break;
                    case 77:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs49Provider().createTab77Fragment();
                        break;
                    case 78:
                        targetFragment = new DropMineFragment();
                        break;
                    case 82:
                        targetFragment = new PocketStepMineFragment();
                        break;
                    case 99:
                        targetFragment = new SumMoreStepMineFragment();
                        break;
                    case 101:
                    case 165:
                        targetFragment = new AuroraMineFragment();
                        break;
                    case 102:
                        targetFragment = new RainbowMineFragment();
                        break;
                    case 164:
                        targetFragment = ModuleServices.getInstance()
                                .getTab164Provider().createFragment();
                        break;
                    case 267:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs267Provider().getMainFragment();
                        break;
                    case 268:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs267Provider().getSecondaryFragment();
                        break;
                    case 376:
                        targetFragment = new ClickPickFragment();
                        break;
                    case 377:
                        targetFragment = new CompassActivity();
                        break;
                    case 452:
                    case 898:
                        targetFragment = new InvitationCardFragment();
                        break;

                    case 454:
                    case 957:
                        targetFragment = (BaseFragment) ARouter.getInstance()
                                .build(StringCipher.decrypt("")).navigation();
                        break;

                    case 455:
                    case 958:
                        targetFragment = (BaseFragment) ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
                        break;

                    case 489:
                    case 508:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs489Provider().createTab489Fragment();
                        break;
                    case 490:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs489Provider().createTab490Fragment();
                        break;
                    case 491:
                    case 509:
                        targetFragment = ModuleServices.getInstance()
                                .getTabs489Provider().createTab491Fragment();
                        break;
                    case 993:
                        targetFragment = new RedEnvelopeReminderFragment();
                        break;
                    case 1004:
                        targetFragment = (BaseFragment) ARouter.getInstance()
                                .build(StringCipher.decrypt("")).navigation();
                        break;
                    case 1021:
                        targetFragment = new BasketballScoreboardFragment();
                        break;
                    default:
                        break;
                }


            } else if (!TextUtils.isEmpty(url) &&
                    url.startsWith(StringCipher.decrypt(""))) {
                try {
                    Uri uri = Uri.parse(url);
                    targetFragment = (BaseFragment) ARouter.getInstance().build(uri).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (tabType == 2) { //web
                targetFragment = new SceneSdkWebFragment();
                try {
                    String originalUrl = tabBean.getUrl();
                    UrlHelper.getParam(originalUrl, StringCipher.decrypt(""));
                    String catId = UrlHelper.getParam(originalUrl, StringCipher.decrypt(""));

                    if (UrlHelper.isValidParam(catId)) {
                        String modifiedUrl = String.format(StringCipher.decrypt(""), catId);
                        tabBean.setUrl(modifiedUrl);
                        StringCipher.decrypt("");
                        String.format(StringCipher.decrypt(""), originalUrl, modifiedUrl);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else if (tabType == 3) {

            } else if (tabType == 4) {
                targetFragment = new EmptyFragment();

            }
            if (targetFragment != null) {
                bundle.putInt(StringCipher.decrypt(""), tabBean.getId());
                String router = tabBean.getUrl();
                if (context != null) {
                    router = UrlBuilder.appendParam(router, StringCipher.decrypt("") + (DeviceStatus.isEnabled(context) ? 1 : 0));
                }
                bundle.putString(StringCipher.decrypt(""), router);
                bundle.putString(StringCipher.decrypt(""), tabBean.getTitle());
                targetFragment.setArguments(bundle);
                fragmentList.add(targetFragment);
            }
        }
        return fragmentList;
    }

    public boolean handleStyleTab(@NonNull MainTabBean bean, Context context) {
        if (bean == null) {
            return false;
        }
        if (bean.getType() == 4) {
            try {
                EventReporter.report(context, bean.getStyle());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean shouldOverrideTab(Context context, int position) {
        return false;
    }

    public void checkFloatWindow() {
        if (context == null) {
            return;
        }
        if (!AppModeFlags.isReviewMode() && !AppModeFlags.isLimitedMode()) {
            final FloatWindowController controller = FloatWindowController.getInstance();
            controller.init(context);
            controller.requestConfig(floatWindowABBean -> scheduleFloatWindow(controller, floatWindowABBean));
        }
    }

    public void fetchBadgeCount() {
        MainTabApi.fetchBadgeCount(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                TabState.badgeCount = count;
            }

            @Override
            public void onFailure(String code, String message) {
                TabState.badgeCount = 0;
            }
        });
    }

    public void onTabSelected(int position) {
        TabState.fuliTabSelected = (position == fuliTabIndex);
        TabState.homeTabSelected = (position == homeTabIndex);
    }

    public void checkPopupFor(final String identifier) {
        if (tabView == null || context == null) {
            return;
        }
        if (AppModeFlags.isReviewMode() || AppModeFlags.isLimitedMode()) {
            return;
        }
        final FloatWindowController controller = FloatWindowController.getInstance();
        controller.requestConfig(floatWindowABBean -> schedulePopupState(controller, identifier, floatWindowABBean));
    }

    public void fetchGuideReward() {
        String message = StringCipher.decrypt("") +
                AppModeFlags.isReviewMode() +
                StringCipher.decrypt("") +
                AppModeFlags.isLimitedMode();
        if (AppModeFlags.isReviewMode() || AppModeFlags.isLimitedMode()) {
            return;
        }
        if (GuideRewardUtils.isFinishGuide()) {
            return;
        }

        StringCipher.decrypt("");
        tabView.showGuideReward();
        MainTabApi.fetchGuideReward(new IResponse<GuideRewardInfo>() {
            @Override
            public void onSuccess(GuideRewardInfo guideRewardInfo) {

            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    public final void showLoadError() {
        ToastUtils.show(context, StringCipher.decrypt(""));
    }

    public void refreshLoginView() {
        String message = StringCipher.decrypt("") +
                AppModeFlags.isReviewMode() +
                StringCipher.decrypt("") +
                AppModeFlags.isLimitedMode();
        if (tabView == null) {
            return;
        }
        if (AppModeFlags.isReviewMode() || AppModeFlags.isLimitedMode()) {
            tabView.showLimitedMode();
        } else {
            tabView.showNormalMode();
        }
    }

    public void loadTabs(boolean fromUserRequest) {
        requestTabs(fromUserRequest, true);
    }

    public final void loadCachedTabsAsync() {
        ThreadUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                readCachedTabs();
            }
        });
    }

    public void fetchPopUpConfig() {
        AbTestApi.fetchMyViewPopUps(new IResponse<ABTestMyViewPopUpsInfo>() {
            @Override
            public void onSuccess(ABTestMyViewPopUpsInfo abTestMyViewPopUpsInfo) {
                tabCache.savePopUpConfig(abTestMyViewPopUpsInfo.isPopUps(), abTestMyViewPopUpsInfo.getNum());
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    public final void requestTabs(final boolean fromUserRequest, final boolean updateView) {
        MainTabApi.fetchMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> data) {
                if (data != null && tabCache != null) {
                    if (!AppModeFlags.isLimitedMode()) {
                        try {
                            if (data.size() == 3) {
                                if (StringCipher.decrypt("").equals(data.get(1).getTitle())) {
                                    data.get(1).setIconSelected(StringCipher.decrypt(""));
                                    data.get(1).setIconUnSelect(StringCipher.decrypt(""));
                                    data.get(1).setCenter(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    tabCache.saveTabsJson(JSON.toJSONString(data));
                }
                if (updateView) {
                    postTabs(data);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                TabLoadTracker.INSTANCE.markLoaded();
                if (ModuleServices.getInstance().getDefaultTabProvider() != null && TextUtils.isEmpty(tabCache.getCachedTabsJson())) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tabView.showTabs(ModuleServices.getInstance().getDefaultTabProvider().getMainTabs(), false);
                        }
                    });
                } else {
                    loadCachedTabsAsync();
                    showLoadError();
                }
            }
        });
    }

    private void readCachedTabs() {
        if (tabCache == null) {
            return;
        }
        String json = tabCache.getCachedTabsJson();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<MainTabBean> tabBeans = JSON.parseArray(json, MainTabBean.class);
            hasCachedTabs = tabBeans != null && tabBeans.size() > 0;
            postTabs(tabBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFloatWindow(final FloatWindowController controller, final FloatWindowABBean floatWindowABBean) {
        if (controller.shouldShow(floatWindowABBean)) {
            tabView.showFloatWindow(floatWindowABBean.getTimes());
        } else {
            tabView.setFloatWindowVisible(false);
        }
    }

    private void scheduleFloatWindow(final FloatWindowController controller, final FloatWindowABBean floatWindowABBean) {
        if (tabView == null) {
            return;
        }
        if (controller.shouldSkip(floatWindowABBean)) {
            return;
        }

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateFloatWindow(controller, floatWindowABBean);
            }
        });
    }

    private void applyPopupState(final FloatWindowController controller, final FloatWindowABBean floatWindowABBean, final String identifier) {
        if (!controller.shouldShow(floatWindowABBean)) {
            return;
        }
        tabView.setFloatWindowVisible(!identifier.equals(StringCipher.decrypt("")));
    }

    private void schedulePopupState(final FloatWindowController controller, final String identifier, final FloatWindowABBean floatWindowABBean) {
        if (controller.shouldSkip(floatWindowABBean)) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPopupState(controller, floatWindowABBean, identifier);
            }
        });
    }
}
