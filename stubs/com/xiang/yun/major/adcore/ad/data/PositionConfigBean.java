/*
 * Stand-in for the XY ad SDK's ad position config (com.xiang.yun, the app maker's ad aggregation SDK, not
 * served): a plain fastjson bean with the strategy ids the app reads, and one ad source of the position.
 */
package com.xiang.yun.major.adcore.ad.data;

public class PositionConfigBean {
    public String stgId;
    public String limitStg;
    private String adPosId;
    private boolean configFromCache;

    public String getStgId() {
        return stgId;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public static class PositionConfigItem {
        public String sourceType;

        public String getSourceType() {
            return sourceType;
        }
    }
}
