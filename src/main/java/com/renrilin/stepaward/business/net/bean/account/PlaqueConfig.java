package com.renrilin.stepaward.business.net.bean.account;

import androidx.annotation.Keep;

/**
 * One entry of the server's plaque (interstitial) configuration.
 */
@Keep
public class PlaqueConfig {
    private int moduleType;
    private int functionType;

    public int getModuleType() {
        return moduleType;
    }

    public int getFunctionType() {
        return functionType;
    }
}
