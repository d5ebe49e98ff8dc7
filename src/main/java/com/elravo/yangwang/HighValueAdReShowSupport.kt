/*
 * Shows an ad once more after the user leaves a page and comes back to it. attach registers a
 * lifecycle observer on the activity. detach removes that observer and destroys the ad handler,
 * and the two methods share this state through the two fields.
 */
package com.elravo.yangwang

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdCallbackBase
import unnamed.AdContainer
import unnamed.Logger

/** Once a high-value ad is clicked, shows that ad position once more when the user comes back to the page. */
class HighValueAdReShowSupport {
    private var observer: LifecycleEventObserver? = null
    private var handler: XYAdHandler? = null

    fun attach(
        adId: String, placement: String, activity: ComponentActivity,
        autoReshow: Boolean, bidPrice: Double, minBidPrice: Double, container: ViewGroup?
    ) {
        // Registers nothing unless re-show is on and the bid reaches the minimum, so a bid of 5.0
        // against a minimum of 8.0 returns here.
        if (!autoReshow || bidPrice < minBidPrice) return
        detach(activity)
        var left = false
        // left stays false until a pause, so the ON_RESUME that is replayed when the observer is
        // added to an already resumed page does not trigger a re-show.
        observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) left = true
            if (event == Lifecycle.Event.ON_RESUME && left) {
                // Detaching first removes this observer, so the re-show runs only once per attach.
                detach(activity)
                Logger.log("re-show $adId $placement")
                handler = XYAdHandler(activity, XYAdRequest(adId), AdContainer().apply { setContainer(container) },
                    object : AdCallbackBase() {
                        override fun onAdLoaded() {
                            handler?.show(activity)
                        }
                    }).apply { load() }
            }
        }.also { activity.lifecycle.addObserver(it) }
    }

    fun detach(activity: ComponentActivity) {
        observer?.let { activity.lifecycle.removeObserver(it) }
        observer = null
        handler?.destroy()
        handler = null
    }
}
