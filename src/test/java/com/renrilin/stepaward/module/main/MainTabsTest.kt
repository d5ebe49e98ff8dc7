/*
 * Checks MainActivity's tab bar: titles, order, selection and the fragment shown in
 * main_container. It covers a cold launch, tabs cached by MainTabCache and a tab click, and checks
 * that review or limited mode hides the guide reward badge. The After hook resets both mode flags,
 * which are global and would otherwise carry into later tests.
 */
package com.renrilin.stepaward.module.main

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.fragment.InvitationCardFragment
import com.renrilin.stepaward.module.fragment.RedEnvelopeReminderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppModeFlags
import unnamed.MainTabCache

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @After
    fun resetModes() {
        AppModeFlags.isReviewMode = false
        AppModeFlags.isLimitedMode = false
    }

    private fun startMain(): MainActivity {
        val main = Host.start(Intent(Host.app, MainActivity::class.java)) as MainActivity
        Host.idle(1)
        return main
    }

    private fun MainActivity.tabs() = findViewById<LinearLayout>(R.id.main_tab_bar)

    private fun MainActivity.titles() = (0 until tabs().childCount).map { (tabs().getChildAt(it) as TextView).text.toString() }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.main_container)

    @Test
    fun coldStartShowsTheDefaultTabs() {
        // Host.follow starts from the launcher intent and follows the started activities until it
        // reaches MainActivity.
        val main = Host.follow(Host.launcherIntent(), 4) as MainActivity
        assertEquals(listOf("邀请卡", "篮球计分", "拼手速", "红包提醒", "猜歌", "练歌"), main.titles())
        assertTrue(main.tabs().getChildAt(0).isSelected)
        assertTrue(main.shown() is InvitationCardFragment)
        val badge = main.findViewById<View>(R.id.main_guide_reward)
        assertEquals(View.VISIBLE, badge.visibility)
        val container = main.findViewById<View>(R.id.main_container)
        // The badge's top must sit at or below the container's bottom edge.
        assertTrue("the badge covers no tab screen", badge.windowTop() >= container.windowTop() + container.height)
    }

    /**
     * getLocationInWindow fills x then y, so index 1 is the top.
     */
    private fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun cachedTabsWinOverDefaultsInTheirOrder() {
        // Two tabs share index 1 and the type 4 tab has index 0. The titles come out Style, B, A:
        // sorted by index, with tied tabs kept in the order given rather than by id.
        MainTabCache(Host.app).saveTabsJson(
            """[{"id":993,"index":1,"type":1,"title":"B"},{"id":7,"index":1,"type":1,"title":"A"},
               {"id":452,"index":0,"type":4,"title":"Style","style":"tab_style"}]"""
        )
        val main = startMain()
        assertEquals(listOf("Style", "B", "A"), main.titles())
        main.tabs().getChildAt(1).performClick()
        Host.idle()
        main.tabs().getChildAt(0).performClick()
        Host.idle()
        // Tab 1 (B) shows RedEnvelopeReminderFragment, and clicking the style tab afterwards
        // leaves that fragment in place.
        assertTrue("a style tab reports and keeps the shown tab", main.shown() is RedEnvelopeReminderFragment)
    }

    @Test
    fun aTabSwitchShowsItsFragment() {
        val main = startMain()
        main.tabs().getChildAt(3).performClick()
        Host.idle()
        assertTrue(main.shown() is RedEnvelopeReminderFragment)
        assertTrue(main.findViewById<View>(R.id.openRob).isShown)
        // Of the six tabs, only the clicked fourth one is selected.
        assertEquals(listOf(false, false, false, true, false, false), (0..5).map { main.tabs().getChildAt(it).isSelected })
    }

    @Test
    fun reviewAndLimitedModesHideTheGuideReward() {
        AppModeFlags.isReviewMode = true
        // Each startMain call builds a new activity, so each flag is read at that activity's
        // creation.
        assertEquals(View.GONE, startMain().findViewById<View>(R.id.main_guide_reward).visibility)
        AppModeFlags.isReviewMode = false
        AppModeFlags.isLimitedMode = true
        assertEquals(View.GONE, startMain().findViewById<View>(R.id.main_guide_reward).visibility)
    }
}
