/*
 * Exercises three tabs of MainActivity, each opened by starting the activity, clicking a tab-bar
 * child and reading the fragment in main_container. The card tab opens a detail screen that saves
 * its image through MediaStore. The scoreboard tab counts scores only after its settings are
 * saved, and its clock is driven through Robolectric's timer shadow, read from a private field.
 * The tap-battle tab starts PickActivity, where taps on the top and bottom move a lead until one
 * side wins. tap checks that each click had a listener and idles after it.
 */
package com.renrilin.stepaward.module.fragment

import android.content.ContentUris
import android.content.Intent
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.fake.clickpick.ClickPickFragment
import com.renrilin.stepaward.module.fake.clickpick.PickActivity
import com.renrilin.stepaward.module.fake.clickpick.PickView
import com.renrilin.stepaward.module.fragment.detail.InvitationCardDetailActivity
import com.renrilin.stepaward.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCountDownTimer
import org.robolectric.shadows.ShadowDialog
import unnamed.KvStore
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class TabScreensTest {
    private lateinit var main: MainActivity

    /**
     * Starts a fresh MainActivity on every call and stores it in main, so text and tap's default
     * root act on the latest one.
     */
    private fun openTab(index: Int): Any? {
        main = Host.start(Intent(Host.app, MainActivity::class.java)) as MainActivity
        Host.idle(1)
        main.findViewById<LinearLayout>(R.id.main_tab_bar).getChildAt(index).performClick()
        Host.idle()
        return main.supportFragmentManager.findFragmentById(R.id.main_container)
    }

    private fun tap(id: Int, root: View = main.window.decorView) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(root.findViewById<View>(id).performClick())
        Host.idle()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun aCardOpensFullSizeAndIsSavedToTheGallery() {
        assertTrue(openTab(0) is InvitationCardFragment)
        val cards = main.findViewById<RecyclerView>(R.id.rv)
        assertEquals(4, cards.adapter!!.itemCount)
        cards.getChildAt(1).performClick()
        // Robolectric records the started activity instead of launching it, so the test starts the
        // detail screen from that intent itself.
        val next = shadowOf(Host.app).nextStartedActivity
        assertEquals(InvitationCardDetailActivity::class.java.name, next.component!!.className)

        val detail = Host.start(next) as InvitationCardDetailActivity
        val cover = detail.findViewById<ImageView>(R.id.iv_cover)
        // The cover arrives after some idling, so up to 200 idles wait for a drawable.
        repeat(200) { if (cover.drawable == null) Host.idle() }
        assertNotNull("the card url reaches the detail screen", cover.drawable)

        val saved = ByteArrayOutputStream()
        // The shadow resolver gives its first inserted row id 1, so bytes the screen writes to
        // that image URI land in saved.
        shadowOf(detail.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        tap(R.id.iv_btn, detail.window.decorView)
        // single() also checks that saving inserted exactly one row.
        val values = shadowOf(detail.contentResolver).insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertTrue(saved.size() > 0)
    }

    private fun dialogView() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_submit).rootView

    /**
     * The first field is always "3". A non-null lengthIndex clicks that game-length row, while
     * null leaves the earlier pick as it was. At 411 nothing has been picked yet and the dialog
     * stays open; at 416 the row picked at 413 is kept and submit succeeds.
     */
    private fun fillSettings(blue: String, red: String, lengthIndex: Int?) {
        val dialog = dialogView()
        dialog.findViewById<EditText>(R.id.et_t1).setText("3")
        dialog.findViewById<EditText>(R.id.et_t2).setText(blue)
        dialog.findViewById<EditText>(R.id.et_t3).setText(red)
        if (lengthIndex != null) dialog.findViewById<RecyclerView>(R.id.rv_list_dialog).getChildAt(lengthIndex).performClick()
        tap(R.id.tv_submit, dialog)
    }

    private fun setUpGame(): BasketballScoreboardFragment {
        val board = openTab(1) as BasketballScoreboardFragment
        tap(R.id.iv_edit)
        fillSettings("Lakers", "Bulls", 1)
        return board
    }

    @Test
    fun scoresCountOnlyOnceTheSettingsAreSaved() {
        assertTrue(openTab(1) is BasketballScoreboardFragment)
        tap(R.id.tv_blue_1)
        // Before any settings are saved, a +1 tap leaves blue at 0.
        assertEquals("0", text(R.id.tv_blue_source))

        tap(R.id.iv_edit)
        val dialog = ShadowDialog.getLatestDialog()
        fillSettings("Lakers", "Bulls", null)
        assertTrue("no game length chosen", dialog.isShowing)
        fillSettings("Lakers", "Chicago Bulls", 1)
        // "Chicago Bulls" has 13 characters, more than the 7 a team name may have, so submit keeps
        // the dialog open.
        assertTrue("a team name longer than 7", dialog.isShowing)
        assertEquals("10分钟", dialogView().findViewById<TextView>(R.id.tv_time).text.toString())
        fillSettings("Lakers", "Bulls", null)
        assertFalse(dialog.isShowing)

        // Blue 3 then 1 makes 4 and red 2 makes 2. The red foul button adds one red foul, and
        // blue's fouls stay at 0.
        listOf(R.id.tv_blue_3, R.id.tv_blue_1, R.id.tv_red_2, R.id.tv_red_fangui).forEach { tap(it) }
        assertEquals(listOf("4", "2", "0", "1"),
            listOf(R.id.tv_blue_source, R.id.tv_red_source, R.id.tv_blue_foulsource, R.id.tv_red_foulsource).map(::text))
    }

    /**
     * Reads the private countDownTimer field on each call, because a restart can replace the
     * timer, as the rested check shows.
     */
    private fun BasketballScoreboardFragment.timer(): ShadowCountDownTimer {
        val field = BasketballScoreboardFragment::class.java.getDeclaredField("countDownTimer").apply { isAccessible = true }
        return Shadow.extract(field.get(this) as CountDownTimer)
    }

    @Test
    fun theClockRestsResumesAndStartsAgainAfterTheEnd() {
        val board = setUpGame()
        // The game length and the started flag are stored under hidden keys, which here are one
        // key: store the length there as distinct keys would keep it.
        KvStore.putInteger("", 10)
        tap(R.id.iv_start)
        // A 10-minute game gives 600000 ms.
        assertEquals(600_000L, board.timer().millisInFuture)
        board.timer().invokeTick(595_000)
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(R.id.iv_edit)
        // While the clock runs, the edit button opens no dialog.
        assertEquals("no settings while the clock runs", dialogs, ShadowDialog.getShownDialogs().size)

        val rested = board.timer()
        // Resting cancels the running timer. Starting again creates a new one from the 595000 ms
        // left at the last tick.
        tap(R.id.iv_xiuxi)
        tap(R.id.iv_start)
        assertTrue(rested.isCancelled)
        assertEquals(595_000L, board.timer().millisInFuture)
        board.timer().invokeTick(1_000)
        board.timer().invokeFinish()
        // After the clock finishes, start begins a full 600000 ms game again.
        tap(R.id.iv_start)
        assertEquals(600_000L, board.timer().millisInFuture)
        // rested, then a new game length is saved: the clock starts at the new length
        board.timer().invokeTick(300_000)
        tap(R.id.iv_xiuxi)
        tap(R.id.iv_edit)
        fillSettings("Lakers", "Bulls", 2)
        KvStore.putInteger("", 20)
        tap(R.id.iv_start)
        // 20 minutes gives 1200000 ms, in place of the 300000 ms left when the clock was rested.
        assertEquals(1_200_000L, board.timer().millisInFuture)

        tap(R.id.tv_red_3)
        tap(R.id.iv_reset)
        assertFalse(board.isGameStarted())
        tap(R.id.tv_red_3)
        // After reset, a red 3 leaves red at 0, just as scores did before the settings were saved.
        assertEquals("0", text(R.id.tv_red_source))
    }

    /**
     * The tab's begin button only records an intent, so the test starts PickActivity from it.
     */
    private fun startPick(): PickActivity {
        assertTrue(openTab(2) is ClickPickFragment)
        tap(R.id.click_iv_begin)
        val next = shadowOf(Host.app).nextStartedActivity
        return Host.start(next) as PickActivity
    }

    /**
     * Red taps the bottom area and blue taps the top.
     */
    private fun PickActivity.tapSide(red: Boolean, times: Int) =
        repeat(times) { tap(if (red) R.id.pick_iv_bottom_click else R.id.pick_iv_top_click, window.decorView) }

    private fun PickActivity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theTapBattleEndsInRedOrBlueVictory() {
        val pick = startPick()
        val board = pick.findViewById<PickView>(R.id.pick_view)
        pick.tapSide(true, 3)
        // Before the preparation view is tapped, taps leave the lead at 0.
        assertEquals("taps wait for the start", 0, board.lead)
        tap(R.id.pick_tv_preparation, pick.window.decorView)
        assertFalse(pick.shows(R.id.pick_tv_preparation))

        pick.tapSide(false, 2)
        // Two blue taps take the lead to -2, so red needs STEPS + 2 taps to reach STEPS and win.
        // The win then hides both tap areas.
        pick.tapSide(true, PickView.STEPS + 2)
        assertEquals(R.drawable.ic_click_red_victory, shadowOf(pick.findViewById<ImageView>(R.id.pick_iv_victory).drawable).createdFromResId)
        assertEquals(listOf(true, true, false, false),
            listOf(R.id.pick_iv_victory, R.id.pick_iv_again, R.id.pick_iv_bottom_click, R.id.pick_iv_top_click).map { pick.shows(it) })

        tap(R.id.pick_iv_again, pick.window.decorView)
        assertEquals(listOf(false, true), listOf(R.id.pick_iv_victory, R.id.pick_iv_top_click).map { pick.shows(it) })
        pick.tapSide(true, 4)
        // Starting again resets the lead to 0: four red taps make 4, and STEPS + 4 blue taps end
        // at -STEPS, the blue win.
        pick.tapSide(false, PickView.STEPS + 4)
        assertEquals(R.drawable.ic_click_blue_victory, shadowOf(pick.findViewById<ImageView>(R.id.pick_iv_victory).drawable).createdFromResId)
        assertEquals(-PickView.STEPS, board.lead)
    }
}
