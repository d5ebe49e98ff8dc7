/*
 * Stand-in for the XY SDK's user service (the SDK and its account server are not served; sign-in is not
 * rebuilt): binding a WeChat login to the account answers success.
 */
package com.xiang.yun.common.base.services;

import com.android.volley.Response;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

public class UserService implements IUserService {
    @Override
    public void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> onSuccess,
            Response.ErrorListener onError) {
        onSuccess.onResponse(new WxUserLoginResult());
    }
}
