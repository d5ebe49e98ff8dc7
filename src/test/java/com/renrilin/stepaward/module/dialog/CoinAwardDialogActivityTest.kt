/*
 * Starts CoinAwardDialogActivity with and without an award JSON extra and checks what it shows and
 * how its button behaves. Without an award, the title has its fixed prefix and an empty amount,
 * back is ignored, and the button finishes the page. With an award, the amount, unit and button
 * label come from the JSON. The button then puts a video view over the content, and after the
 * video the reward request fails and a toast appears while the page stays open.
 */
package com.renrilin.stepaward.module.dialog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.dialog.coinAward.CoinAwardDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class CoinAwardDialogActivityTest {
    /**
     * reward, rewardUnit and btnContent appear unchanged in the title, unit and button texts
     * checked in the second test.
     */
    private val award = """{"reward":"100","allCoin":"5000","rewardUnit":"coins","btnContent":"Double it","autoAddVideoAward":true}"""

    private fun text(page: CoinAwardDialogActivity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun withNoAwardTheButtonClosesThePageAndBackDoesNot() {
        val page = Host.start(Intent(Host.app, CoinAwardDialogActivity::class.java)) as CoinAwardDialogActivity
        assertEquals("恭喜获得", text(page, R.id.tv_coin_award_dialog_title_left))
        assertEquals("", text(page, R.id.tv_coin_award_dialog_title))
        // Back press leaves the page open. Only the button finishes it.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.findViewById<View>(R.id.ll_coin_award_dialog_get_coin_btn).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun awardShowsItsCoinsAndItsVideoAsksTheServerForTheReward() {
        val intent = Intent(Host.app, CoinAwardDialogActivity::class.java).putExtra(StringDecoder.decode(""), award)
        val page = Host.start(intent) as CoinAwardDialogActivity
        Host.idle()
        assertEquals("100", text(page, R.id.tv_coin_award_dialog_title))
        assertEquals("coins", text(page, R.id.tv_coin_award_dialog_title_right))
        assertEquals("Double it", text(page, R.id.tv_coin_award_dialog_get_coin_btn))

        page.findViewById<View>(R.id.ll_coin_award_dialog_get_coin_btn).performClick()
        // The content frame gains a second child, the video view, above the page's own layout.
        assertEquals("the video plays over the page", 2, page.findViewById<ViewGroup>(android.R.id.content).childCount)
        // the video plays, closes, and the presenter asks the server; its address is hidden, so the request
        // fails and the page shows the failure instead of crediting the coins
        Host.idle(4)
        // The toast comes only after the video closes and the request fails, so up to 50 more
        // idles wait for it.
        repeat(50) { if (ShadowToast.getLatestToast() == null) Host.idle(1) }
        assertTrue(ShadowToast.getLatestToast() != null)
        assertFalse(page.isFinishing)
    }
}
