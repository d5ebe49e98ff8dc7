/*
 * Stand-in for the XY ad SDK (com.xiang.yun, the app maker's ad aggregation SDK, not served): an ad
 * request for one ad position. Ads are not rebuilt here; see XYAdHandler.
 */
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String adPositionId;

    public XYAdRequest(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getAdPositionId() {
        return adPositionId;
    }
}
