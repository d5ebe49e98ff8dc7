/*
 * Drives the red-packet withdrawal page under Robolectric by feeding it a built withdrawal list
 * instead of a server answer. Each test starts the activity through Host and gets the view model
 * from the activity's own ViewModelStore. It then hands a list both to the task-progress view and
 * to the view model's LiveData. Clicks walk the paths from choosing an amount, through a
 * full-screen ad, a rewarded ad or a withdrawal request, to the result screen. Host.idle advances
 * the main looper and its animations between steps, and await polls until failed requests report
 * back on the main thread.
 */
package com.renrilin.stepaward.business.redpacakge

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.business.R
import com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo
import com.renrilin.stepaward.business.redpacakge.view.RewardLoadingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdSourceInfo
import unnamed.ConfigManager

@RunWith(RobolectricTestRunner::class)
class RedGroupWithTaskActivityTest {
    private lateinit var activity: RedGroupWithTaskActivity
    private lateinit var viewModel: RedGroupTaskViewModel
    /**
     * These getters read the binding on every access, so they always reach the activity created by
     * the latest startPage.
     */
    private val withdrawList get() = activity.binding.taskProgress
    private val rewardPanel get() = activity.binding.resultView
    private val result get() = activity.binding.newResultView

    @Before
    fun startPage() {
        // ConfigManager is a shared instance, so its LiveData is reset before each start. The
        // at-the-limit test sets it to an empty JsonObject, and the no-config test relies on it
        // still being null.
        ConfigManager.getInstance().liveData.value = null
        val intent = Intent().setComponent(ComponentName(Host.app, RedGroupWithTaskActivity::class.java.name))
        activity = Host.start(intent) as RedGroupWithTaskActivity
        // With the activity as owner, the provider returns the instance kept in the activity's
        // ViewModelStore, so values set here reach observers on that same instance.
        viewModel = ViewModelProvider(activity)[RedGroupTaskViewModel::class.java]
    }

    /** The server's list: the last three options and the first under 1 yuan are offered. */
    private fun info(total: Int, limit: Int, vararg money: Double) = RedGroupWithDrawListInfo().apply {
        // rewardTotalCount becomes the bar's progress and withdrawRewardLimit its max: info(2, 5,
        // ...) shows progress 2 of max 5.
        rewardTotalCount = total
        withdrawRewardLimit = limit
        // This cash is what tv_cash shows as "3.5元".
        coinInfo = RedGroupWithDrawListInfo.CoinInfoBean().apply { cash = 3.5 }
        // Level names follow each amount's index in the whole list. With 0.3, 0.5, 5.0, 10.0, 20.0
        // the 10.0 option is "level3", even though the grid shows only four rows.
        withdrawConfigList = money.mapIndexed { i, m ->
            RedGroupWithDrawListInfo.WithdrawConfigListBean().apply { this.money = m; withdrawLevel = "level$i" }
        }
    }

    /** Runs the main looper until [done], while the network client's failures arrive from its thread. */
    private fun await(done: () -> Boolean) {
        // Allows up to 100 rounds, at least two seconds of sleeping in all, before the last check
        // fails with "timed out". Sleeping gives the client's thread time to deliver, and idling
        // runs whatever it posted to the main looper.
        repeat(100) { if (done()) return; Host.idle(); Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    private fun <T : View> View.view(id: Int): T = findViewById(id)
    private fun View.text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Checks only this view's own visibility, unlike View.isShown, which also needs every parent
     * to be visible.
     */
    private fun View.shown() = visibility == View.VISIBLE

    private fun showList(info: RedGroupWithDrawListInfo, picked: MutableList<Pair<Double, String>> = mutableListOf()) {
        // The callback records each confirmed money and level pair. The LiveData is set after
        // showView and the looper idled, so the page's observers react to the same list.
        withdrawList.showView(activity, info) { money, level -> picked += money to level }
        viewModel.withDrawList.value = info
        Host.idle(1)
    }

    @Test
    fun pageFromTheManifestShowsNothingWhenTheListFails() {
        var delivered = false
        // observeForever needs no lifecycle owner. The flag turns true only when the view model
        // delivers null, which is what a failed list request gives.
        viewModel.withDrawList.observeForever { delivered = it == null }
        await { delivered } // the list's address is hidden: the request fails
        // With no list delivered, the list panel, both result views and the tips page all stay not
        // visible.
        listOf(withdrawList, rewardPanel, result, activity.binding.pageView).forEach { assertFalse(it.shown()) }
    }

    @Test
    fun gridAndProgressFromTheViewModelsList() {
        val picked = mutableListOf<Pair<Double, String>>()
        // With 0.3, 0.5, 5, 10 and 20, the grid offers four rows in the order 0.3, 5, 10, 20. Row
        // 0 starts selected and the bar starts at 2 of 5.
        showList(info(2, 5, 0.3, 0.5, 5.0, 10.0, 20.0), picked)
        val grid = withdrawList.view<RecyclerView>(R.id.rv_list)
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals("10元", grid.getChildAt(2).text(R.id.item_tv_money))
        assertTrue(grid.getChildAt(0).view<View>(R.id.rl_selected).shown())
        val progress = withdrawList.view<ProgressBar>(R.id.pb_progress)
        assertEquals(5 to 2, progress.max to progress.progress)
        assertEquals("3.5元", withdrawList.text(R.id.tv_cash))
        // Only minutes 04 or 05 match, followed by any two-digit seconds.
        assertTrue(withdrawList.text(R.id.tv_timer).matches(Regex("0[45]:[0-9]{2}")))

        grid.getChildAt(2).performClick()
        Host.idle()
        assertTrue(grid.getChildAt(2).view<View>(R.id.rl_selected).shown())
        assertFalse(grid.getChildAt(0).view<View>(R.id.rl_selected).shown())
        // After picking 10 yuan the bar's max becomes 10, and the 3.5 balance shows as 3 on the
        // integer bar.
        assertEquals(10 to 3, progress.max to progress.progress) // the balance against the chosen amount

        withdrawList.view<View>(R.id.btn_confirm).performClick()
        // Confirm passes the selected row's money and level to the callback, then hides the list
        // panel.
        assertEquals(listOf(10.0 to "level3"), picked) // the chosen option, not the first
        assertFalse(withdrawList.shown())
    }

    @Test
    fun rulesOpenTheTipsPanelAndItsButtonClosesIt() {
        showList(info(2, 5, 0.3, 0.5, 5.0, 10.0, 20.0))
        // The rules button shows pageView, and that panel's own tips_button hides it again.
        withdrawList.view<View>(R.id.btn_open).performClick()
        val tips = activity.binding.pageView
        assertTrue(tips.shown())
        tips.view<View>(R.id.tips_button).performClick()
        assertFalse(tips.shown())
    }

    // Animations run while the main looper idles, and move its clock on: an ad's 3 s pass within one idle.
    @Test
    fun aBigAmountShowsAFullScreenAdThenClosesThePage() {
        showList(info(2, 5, 0.3, 0.5, 5.0, 10.0, 20.0))
        // Row 1 is the 5 yuan option. Withdrawing it skips the reward-ad panel and plays a
        // full-screen ad.
        withdrawList.view<RecyclerView>(R.id.rv_list).getChildAt(1).performClick()
        withdrawList.view<View>(R.id.btn_withdraw).performClick()
        assertFalse(withdrawList.view<View>(R.id.layout_top).shown()) // no reward ad panel
        Host.idle(4)
        val decor = activity.window.decorView as FrameLayout
        // Once the ad has run, no RewardLoadingView is left attached to the decor view.
        assertFalse((0 until decor.childCount).any { decor.getChildAt(it) is RewardLoadingView })
        assertTrue(activity.isFinishing)
        // withDrawResult stays null, so no withdrawal answer reached the view model.
        assertNull(viewModel.withDrawResult.value) // no withdrawal
    }

    @Test
    fun aSmallAmountBelowTheLimitShowsTheRewardAdThenClosesThePage() {
        showList(info(2, 5, 0.3, 0.5, 5.0, 10.0, 20.0))
        // Row 0 (0.3 yuan) stays selected, and a total of 2 is below the limit of 5, so withdraw
        // shows the reward-ad panel instead of requesting money.
        withdrawList.view<View>(R.id.btn_withdraw).performClick()
        val adPanel = withdrawList.view<View>(R.id.layout_top)
        assertTrue(adPanel.shown())
        assertFalse(activity.isFinishing)
        Host.idle(4)
        assertFalse(adPanel.shown()) // rewarded
        assertTrue(activity.isFinishing)
    }

    @Test
    fun atTheLimitTheSmallAmountIsWithdrawnAndItsFailureShown() {
        // With a config present and a total of 5 equal to the limit of 5, the same 0.3 option goes
        // to a withdrawal request.
        ConfigManager.getInstance().liveData.value = JsonObject()
        showList(info(5, 5, 0.3, 0.5, 5.0, 10.0, 20.0))
        withdrawList.view<View>(R.id.btn_withdraw).performClick()
        await { result.shown() } // the withdrawal's address is hidden: it fails
        assertFalse(withdrawList.shown())
        // The failed request shows an amount of 0.0 and one step with the failed icon. Compare the
        // three finished steps below.
        assertEquals("0.0", result.text(R.id.tv_amount))
        val steps = result.view<RecyclerView>(R.id.rv_process)
        // One more idle lets the steps' RecyclerView lay out its rows before they are read.
        Host.idle()
        assertEquals(1, steps.adapter!!.itemCount)
        assertEquals(R.drawable.ic_circle_failed, icon(steps, 0))
    }

    @Test
    fun withoutTheConfigNoWithdrawalIsAsked() {
        // This repeats the limit case, but the config is still null from startPage. Idling,
        // sleeping 200 ms and idling again gives any request time to show a result, and none
        // appears.
        showList(info(5, 5, 0.3, 0.5, 5.0, 10.0, 20.0))
        withdrawList.view<View>(R.id.btn_withdraw).performClick()
        Host.idle(1)
        Thread.sleep(200)
        Host.idle(1)
        assertFalse(result.shown())
        assertNull(ConfigManager.getInstance().liveData.value)
    }

    @Test
    fun aRewardWhoseTimestampFailsIsAnsweredWithNothing() {
        var answered = false
        var delivered = false
        viewModel.rewardInfo.observeForever { delivered = it == null }
        // submitReward's callback and the rewardInfo LiveData both receive null when the timestamp
        // request fails, and await waits for both.
        viewModel.submitReward(AdSourceInfo(0.0, "source", "ad"), "task") { answered = it == null }
        await { answered && delivered } // the timestamp's address is hidden: its request fails
    }

    /**
     * Reads, through Robolectric's drawable shadow, the resource id that a step row's icon was
     * created from.
     */
    private fun icon(steps: RecyclerView, row: Int) =
        shadowOf(steps.getChildAt(row).view<ImageView>(R.id.ic_wechat_withdraw).drawable).createdFromResId

    @Test
    fun theResultScreenMarksItsStepsDone() {
        // Showing 0.3 with true gives "0.3" and three rows, each with the finished icon. The
        // confirm button then finishes the page.
        result.showResult(activity, 0.3, true)
        assertTrue(result.shown())
        assertEquals("0.3", result.text(R.id.tv_amount))
        Host.idle(5)
        val steps = result.view<RecyclerView>(R.id.rv_process)
        assertEquals(3, steps.childCount)
        (0..2).forEach { assertEquals(R.drawable.ic_circle_finished, icon(steps, it)) }
        result.view<View>(R.id.btn_confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
