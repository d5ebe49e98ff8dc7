/*
 * Opens BeginnerActivity, reads its two guide lines through the activity's view binding, and
 * checks that the back icon finishes the page.
 */
package com.renrilin.stepaward.module.fragment

import android.content.Intent
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.module.fragment.activity.BeginnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeginnerActivityTest {
    @Test
    fun guideNamesTheAppAndBackClosesIt() {
        val page = Host.start(Intent(Host.app, BeginnerActivity::class.java)) as BeginnerActivity
        // the guide's own words are hidden: the lines hold the app's name
        assertEquals("Step Award", page.binding.tv1.text.toString())
        // The expected second line ends with a closing parenthesis, and the comparison is exact.
        assertEquals("Step Award)", page.binding.tv2.text.toString())
        page.binding.ivBack.performClick()
        assertTrue(page.isFinishing)
    }
}
