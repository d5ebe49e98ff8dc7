/*
 * Stand-in for the XY SDK's user service (the SDK and its account server are not served; sign-in is not
 * rebuilt). The account is kept on the device: it takes one WeChat login, and binding another one is
 * refused with a server error, as a server refuses a second binding.
 */
package com.xiang.yun.common.base.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.net.StarbabaServerError;

public class UserService implements IUserService {
    public static final int ERROR_ALREADY_BOUND = 2;

    private static final String KEY_BOUND = "wechat_bound";

    @Override
    public void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> onSuccess,
            Response.ErrorListener onError) {
        SharedPreferences account = Utils.getApp().getSharedPreferences("xy_user_account", Context.MODE_PRIVATE);
        if (account.getBoolean(KEY_BOUND, false)) {
            onError.onErrorResponse(new StarbabaServerError(ERROR_ALREADY_BOUND, "the account has a WeChat bound"));
            return;
        }
        account.edit().putBoolean(KEY_BOUND, true).apply();
        onSuccess.onResponse(new WxUserLoginResult());
    }
}
