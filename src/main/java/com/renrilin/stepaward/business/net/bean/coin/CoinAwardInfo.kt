package com.renrilin.stepaward.business.net.bean.coin

/**
 * A coin award as the coin page gets it: the coins won and their unit, the user's total and its cash
 * value, the button's label, the page's feed and video ad positions, and whether a rewarded video adds
 * to the award.
 */
class CoinAwardInfo {
    /**
     * Every value is a nullable string. Callers must handle null and parse any number themselves.
     */
    var reward: String? = null
    var allCoin: String? = null
    var exchangeMoney: String? = null
    var btnContent: String? = null
    var rewardUnit: String? = null
    var videoAd: String? = null
    var flowAd: String? = null
    var isAutoAddVideoAward: Boolean = false
}
