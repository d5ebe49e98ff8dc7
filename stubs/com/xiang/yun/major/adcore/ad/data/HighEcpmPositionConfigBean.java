/*
 * Stand-in for the XY ad SDK's high-eCPM position config (com.xiang.yun, the app maker's ad aggregation
 * SDK, not served): the type only, stored as fastjson.
 */
package com.xiang.yun.major.adcore.ad.data;

public class HighEcpmPositionConfigBean {
}
