package com.renrilin.stepaward.base.utils

import com.blankj.utilcode.util.RomUtils

/**
 * The ROMs whose launch follows a server flag: the splash flag on vivo, the plaque config on OPPO.
 */
object Rom {
    /**
     * Only vivo follows the splash flag; no other ROM does.
     */
    fun isSplashFlagRom(): Boolean = RomUtils.isVivo()

    fun isPlaqueConfigRom(): Boolean = RomUtils.isOppo()

    /** Either of those ROMs. */
    fun isRomMatched(): Boolean = isSplashFlagRom() || isPlaqueConfigRom()
}
