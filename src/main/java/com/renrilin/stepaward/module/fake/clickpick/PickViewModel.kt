/*
 * Drives a game screen's red and blue badge pairs, its victory icon and its tip through observable
 * Live<Int> values, which hold View visibility constants or a drawable resource id. Each public
 * method writes a fixed combination of these values, and whatever observes them updates the
 * screen. The getters return the same instances as the @JvmField fields. The usual order is
 * resetBadgeState or hideTip before a round, then showVictory with the result.
 */
package com.renrilin.stepaward.module.fake.clickpick

import android.view.View
import com.renrilin.stepaward.R
import com.telravik.tool.base.live.Live
import com.telravik.tool.base.viewmodel.AbstractViewModel

class PickViewModel : AbstractViewModel() {

    @JvmField
    val redVisibility = Live<Int>()

    fun getRedVisibility(): Live<Int> {
        return redVisibility
    }

    fun getBlueInverseVisibility(): Live<Int> {
        return blueInverseVisibility
    }

    fun getBlueVisibility(): Live<Int> {
        return blueVisibility
    }

    fun getRedInverseVisibility(): Live<Int> {
        return redInverseVisibility
    }

    fun getVictoryIcon(): Live<Int> {
        return victoryIcon
    }

    fun getTipVisibility(): Live<Int> {
        return tipVisibility
    }

    @JvmField
    val redInverseVisibility = Live<Int>()

    @JvmField
    val blueVisibility = Live<Int>()

    @JvmField
    val blueInverseVisibility = Live<Int>()

    @JvmField
    val victoryIcon = Live<Int>()

    @JvmField
    val tipVisibility = Live<Int>()

    /**
     * Starts a round: the red badge and its inverse are shown and the blue pair is removed from
     * layout.
     */
    fun resetBadgeState() {
        redVisibility.setValue(View.VISIBLE)
        redInverseVisibility.setValue(View.VISIBLE)
        blueVisibility.setValue(View.GONE)
        blueInverseVisibility.setValue(View.GONE)
    }

    /**
     * Sets the red victory drawable, hides the red pair and shows the blue pair.
     */
    fun showRedVictory() {
        victoryIcon.setValue(R.drawable.ic_click_red_victory)
        redVisibility.setValue(View.GONE)
        redInverseVisibility.setValue(View.GONE)
        blueInverseVisibility.setValue(View.VISIBLE)
        blueVisibility.setValue(View.VISIBLE)
    }

    fun showBlueVictory() {
        victoryIcon.setValue(R.drawable.ic_click_blue_victory)
        blueVisibility.setValue(View.VISIBLE)
        blueInverseVisibility.setValue(View.VISIBLE)
        redVisibility.setValue(View.GONE)
        redInverseVisibility.setValue(View.GONE)
    }

    /**
     * For example, showVictory(false) runs showBlueVictory, which sets the blue drawable and
     * leaves the blue pair VISIBLE and the red pair GONE.
     */
    fun showVictory(redWins: Boolean) {
        if (redWins) {
            showRedVictory()
        } else {
            showBlueVictory()
        }
    }

    /**
     * Hides the tip and shows the red pair; the blue values keep whatever they held before.
     */
    fun hideTip() {
        tipVisibility.setValue(View.GONE)
        redVisibility.setValue(View.VISIBLE)
        redInverseVisibility.setValue(View.VISIBLE)
    }
}
