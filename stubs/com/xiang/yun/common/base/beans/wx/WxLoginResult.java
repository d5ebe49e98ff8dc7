/*
 * Stand-in for the XY SDK's WeChat login result (the SDK is not served; sign-in is not rebuilt): a plain bean,
 * successful when its result code is WeChat's OK (0).
 */
package com.xiang.yun.common.base.beans.wx;

public class WxLoginResult {
    private int resultCode;
    private String errMsg;
    private boolean hasBindBefore;

    public boolean isSuccess() {
        return resultCode == 0;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
