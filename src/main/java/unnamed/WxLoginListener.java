package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

/**
 * Told of a WeChat login: WeChat's own answer, the login's result and the user's login result.
 */
public interface WxLoginListener {
    void onLoginResult(WxLoginResult result);

    void onUserLoginResult(WxUserLoginResult userLoginResult);

    /**
     * BaseResp comes from the WeChat open SDK; its errCode tells success from cancel or denial.
     */
    void onResp(BaseResp resp);
}
