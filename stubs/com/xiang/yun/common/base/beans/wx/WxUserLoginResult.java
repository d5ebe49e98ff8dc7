/*
 * Stand-in for the XY SDK's answer to binding a WeChat login to the account (the SDK is not served): the
 * app only passes it on.
 */
package com.xiang.yun.common.base.beans.wx;

public class WxUserLoginResult {
}
