/*
 * Stand-in for the XY ad SDK's ad source id config (com.xiang.yun, the app maker's ad aggregation SDK, not
 * served): a fastjson bean naming the ad platform it configures.
 */
package com.xiang.yun.major.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String platform;
}
