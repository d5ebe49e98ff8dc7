package com.elravo.yangwang

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * The ad loading page's settings and its callers' callbacks. Ad types: 1 top ad only, 2 the bottom ad
 * follows the top one, 3 the bottom ad shows as an overlay after its timeout, 4 as 3 and the page stays
 * while that banner is up.
 */
object YangWangManager {
    /**
     * Entries stay until a caller removes them. A second callback under the same key replaces the
     * first.
     */
    private val callbackMap = HashMap<String, (SuperLoadResult) -> Unit>()

    /** Callbacks by the key a caller passes as the page's callbackKey. */
    fun getCallbackMap(): HashMap<String, (SuperLoadResult) -> Unit> = callbackMap

    /**
     * Types 3 and 4 put the bottom ad in an overlay banner; 1 and 2 don't.
     */
    fun isOverlayType(adType: Int) = adType == 3 || adType == 4

    /** Whether the bottom ad shows when the top one didn't load in time. */
    fun isTimeoutShowType(adType: Int) = adType != 1

    /** Whether an ad placement has a code, so the ad goes into the page's own container. */
    fun isValidPlacement(placement: String) = placement.isNotEmpty()

    /** The lowest bid that earns a clicked ad a re-show. */
    fun getReShowConfig(placement: String) = 0.0

    /**
     * Built on the application context, so the banner is tied to no single page and can move
     * between them.
     */
    fun createOverlayBanner(): FrameLayout = FrameLayout(Utils.getApp())

    /** Puts the overlay banner at the bottom of the screen on top. */
    fun attachOverlay(banner: View) {
        // Removes the banner from any former parent first, since addView throws for a view that
        // already has one.
        detachOverlay(banner)
        // With no top activity the banner is left detached.
        val content = ActivityUtils.getTopActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(banner, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun detachOverlay(banner: View) {
        (banner.parent as? ViewGroup)?.removeView(banner)
    }
}
