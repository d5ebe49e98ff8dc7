package com.renrilin.stepaward.business.ab.floatwindow

/** The main screen's float window A/B config: how many times it offers itself. */
class FloatWindowABBean {
    /**
     * 0 when the config leaves it out.
     */
    var times: Int = 0
}
