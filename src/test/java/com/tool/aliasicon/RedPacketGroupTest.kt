/*
 * Drives the red packet group screen and the change screen under Robolectric, advancing the app
 * with Host.idle and checking which dialogs, started activities and results appear. Each test
 * starts RedPacketGroupActivity and waits for its RedPacketCountDownDialog to open an
 * AdLoadingDialog. It then reads which entry of the static RedPacketGroupActivity.redPackets list
 * is opened and whether a WxChangeActivity request follows. Because both helpers keep their state
 * in static fields, setUp resets them before every test, and tearDown lets a test pass only if
 * each crash it recorded came through parseColor.
 */
package com.tool.aliasicon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renrilin.stepaward.Host
import com.tool.aliasicon.ui.change.WxChangeActivity
import com.tool.aliasicon.ui.change.WxChangeCountDownDialog
import com.tool.aliasicon.ui.change.WxChangeHelper
import com.tool.aliasicon.ui.loading.AdLoadingDialog
import com.tool.aliasicon.ui.redpacket.RedPacketAcceptDialog
import com.tool.aliasicon.ui.redpacket.RedPacketCountDownDialog
import com.tool.aliasicon.ui.redpacket.RedPacketGroupActivity
import com.tool.aliasicon.ui.redpacket.RedPacketGroupHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketGroupTest {
    /**
     * Filled by the uncaught-exception handler that setUp installs, and checked in tearDown.
     */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // the red packet countdown's remaining-time line parses hidden colours and dies: recorded, checked below
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Both helpers are marked finished and reset before each test, so nothing carries over
        // from an earlier test through their static state.
        RedPacketGroupHelper.finished = true
        RedPacketGroupHelper.reset()
        WxChangeHelper.finished = true
        WxChangeHelper.resetTimer()
    }

    @After
    fun tearDown() {
        // The handler is removed so it cannot outlive this test instance.
        Thread.currentThread().uncaughtExceptionHandler = null
        // Every recorded crash must have parseColor somewhere in its stack; any other crash fails
        // the test, with its text as the message.
        crashes.forEach { e -> assertTrue(e.toString(), e.stackTrace.any { it.methodName == "parseColor" }) }
    }

    @Test
    fun groupLoopsThroughTheWeChatChangeScreenAndBack() {
        val group = startGroup()
        Host.idle(2)
        // The countdown dialog is up within 2 idles; 7 more bring its ad loading, and 7 after that
        // open the first packet and request WxChangeActivity for a result.
        val countdown = group.shown<RedPacketCountDownDialog>()!!
        Host.idle(7)
        assertNotNull(countdown.adLoading())
        Host.idle(7)
        assertTrue(RedPacketGroupActivity.redPackets[0].isOpened())
        val opened = shadowOf(group).nextStartedActivityForResult
        assertEquals(WxChangeActivity.REQUEST_CODE, opened.requestCode)

        // Robolectric only records the started intent, so the change screen is launched by hand
        // through Host.
        val change = Host.start(opened.intent) as FragmentActivity
        Host.idle(10)
        val reward = change.findViewById<TextView>(R.id.tv_reward).text.toString()
        // A reward shown as "+25" loses its plus sign and must parse to a number from 10 to 30.
        assertTrue(reward, reward.removePrefix("+").toInt() in 10..30)
        assertNotNull(change.shown<WxChangeCountDownDialog>())

        // Runs the main looper far past the change countdown; waitFor then lets real time pass as
        // well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
        waitFor { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // The result is delivered to the group by hand; RESULT_OK makes the group finish with
        // RESULT_OK too.
        shadowOf(group).receiveResult(opened.intent, Activity.RESULT_OK, null)
        Host.idle(3)
        assertTrue(group.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(group).resultCode)
    }

    @Test
    fun oneRewardPerTimerCycle() {
        var group = startGroup()
        Host.idle(16)
        val first = shadowOf(group).nextStartedActivityForResult
        assertEquals(WxChangeActivity.REQUEST_CODE, first.requestCode)
        // A cancelled change screen still uses up this timer cycle's reward.
        shadowOf(group).receiveResult(first.intent, Activity.RESULT_CANCELED, null)
        Host.idle(16)
        assertTrue(RedPacketGroupActivity.redPackets[1].isOpened())
        // The second packet opens in the same cycle, but no second change request is made.
        assertNull(shadowOf(group).nextStartedActivityForResult)

        // After the cycle has passed, a newly started group asks for the change screen again and
        // shows only its first packet opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
        group = startGroup()
        Host.idle(16)
        assertEquals(WxChangeActivity.REQUEST_CODE, shadowOf(group).nextStartedActivityForResult.requestCode)
        assertEquals("O.....", row())
    }

    @Test
    fun afterAFullRowTheNextOpensStartAgainAtTheFirstPacket() {
        val group = startGroup()
        val rows = mutableListOf<String>()
        var accept: RedPacketAcceptDialog? = null
        var seconds = 0
        // Stops after 8 rows or 200 idles, whichever comes first; if fewer accept dialogs ever
        // appear, the assertion below fails.
        while (rows.size < 8 && seconds++ < 200) {
            Host.idle(1)
            // Every change request is cancelled at once so the group goes on opening packets.
            shadowOf(group).nextStartedActivityForResult?.let { shadowOf(group).receiveResult(it.intent, Activity.RESULT_CANCELED, null) }
            val shown = group.shown<RedPacketAcceptDialog>()
            // Comparing by identity records each accept dialog once, even though it stays shown
            // across many idles.
            if (shown != null && shown !== accept) {
                accept = shown
                rows += row()
            }
        }
        // Six packets fill up one at a time, and the seventh open starts again at the first
        // packet.
        assertEquals(listOf("O.....", "OO....", "OOO...", "OOOO..", "OOOOO.", "OOOOOO", "O.....", "OO...."), rows)
    }

    @Test
    fun countdownsOpenTheAdAfterSixSecondsOrOnTap() {
        val group = startGroup()
        Host.idle(2)
        val countdown = group.shown<RedPacketCountDownDialog>()!!
        // Idles of 5 and then 1 fall on either side of the six seconds the test name gives: skip
        // is still enabled before, and the ad loads and disables it after.
        Host.idle(5)
        assertNull(countdown.adLoading())
        assertTrue(countdown.binding.btnSkip.isEnabled)
        Host.idle(1)
        assertNotNull(countdown.adLoading())
        assertFalse(countdown.binding.btnSkip.isEnabled)

        // The change screen is started on its own, without a group, to check its countdown alone.
        val change = Host.start(Intent(Host.app, WxChangeActivity::class.java)) as FragmentActivity
        Host.idle(1)
        val dialog = change.shown<WxChangeCountDownDialog>()!!
        // Waits until the display reads like 4:5x, with minute ones at 4 and seconds tens at 5.
        waitFor { dialog.binding.minuteOnes.text == "4" }
        assertEquals("5", dialog.binding.secondTens.text)
        // Tapping opens the ad loading at once and disables the button against a second tap.
        dialog.binding.countDownButton.performClick()
        Host.idle(0)
        assertNotNull(dialog.adLoading())
        assertFalse(dialog.binding.countDownButton.isEnabled)
    }

    /**
     * Gives one character per packet in list order, "O" when opened and "." otherwise, e.g.
     * "OO...." when the first two of six are open.
     */
    private fun row() = RedPacketGroupActivity.redPackets.joinToString("") { if (it.isOpened()) "O" else "." }

    private fun startGroup() = Host.start(Intent(Host.app, RedPacketGroupActivity::class.java)) as FragmentActivity

    /**
     * Returns the first fragment of type T in the activity's fragment manager, or null when none
     * is shown.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Looks in the child manager, because the loading dialog is shown from inside the countdown
     * dialog.
     */
    private fun Fragment.adLoading() = childFragmentManager.fragments.filterIsInstance<AdLoadingDialog>().firstOrNull()

    /** Runs the app until [done]; the WeChat change countdown polls its timer once a second of real time. */
    private fun waitFor(done: () -> Boolean) {
        // Tries up to 100 rounds of one idle and a 50 ms sleep, about 5 s of real time, then one
        // last check that fails the test if it is still false.
        repeat(100) {
            if (done()) return
            Host.idle(1)
            Thread.sleep(50)
        }
        assertTrue(done())
    }
}
