/*
 * Stand-in for the XY ad SDK's bottom ad pool config (com.xiang.yun, the app maker's ad aggregation SDK,
 * not served): the types only.
 */
package com.xiang.yun.major.adcore.ad.data;

public class BottomAdPoolConfig {
    public static class BottomAdPoolConfigItem {
    }
}
