/*
 * Stand-in for the XY SDK's user service interface (the SDK is not served; sign-in is not rebuilt).
 * Its implementation is found through Java's ServiceLoader (stubs/META-INF/services).
 */
package com.xiang.yun.common.base.services;

import com.android.volley.Response;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

public interface IUserService {
    void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> onSuccess,
            Response.ErrorListener onError);
}
