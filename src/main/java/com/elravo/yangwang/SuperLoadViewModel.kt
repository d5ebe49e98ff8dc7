package com.elravo.yangwang

import androidx.lifecycle.ViewModel
import unnamed.AdSourceInfo

/** What the loading page hands back to its caller: the top ad's info and where to go next. */
data class SuperLoadResult(val adInfo: AdSourceInfo?, val routeTarget: String)

/**
 * Gathers the loading page's result as the page runs and outlives a configuration change.
 * routeTarget is empty and adInfo null until they are set.
 */
class SuperLoadViewModel : ViewModel() {
    private var adInfo: AdSourceInfo? = null
    private var routeTarget = ""

    fun updateAdInfo(info: AdSourceInfo?) {
        adInfo = info
    }

    fun updateRouteTarget(target: String) {
        routeTarget = target
    }

    /**
     * A snapshot of the current values; later updates don't change a result already built.
     */
    fun buildResult() = SuperLoadResult(adInfo, routeTarget)
}
