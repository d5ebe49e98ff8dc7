/*
 * Stand-in for the Kuaishou ad SDK's ad request (com.kwad.sdk, proprietary, not served): the position id,
 * how many ads and the view width in px (0: the container's).
 */
package com.kwad.sdk.api;

public class KsScene {
    final long posId;
    final int adNum;
    final int width;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
