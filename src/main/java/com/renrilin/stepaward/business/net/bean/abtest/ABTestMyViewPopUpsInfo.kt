package com.renrilin.stepaward.business.net.bean.abtest

/** The "my" page's pop-up A/B config: whether it pops up, and how often. */
class ABTestMyViewPopUpsInfo {
    /**
     * Until set, there is no pop-up and the count is zero.
     */
    var isPopUps: Boolean = false
    var num: Int = 0
}
