/*
 * Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk, proprietary, not served). Ads are not
 * rebuilt: its load manager hands out placeholder feed ads; see KsLoadManager.
 */
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
