/*
 * Robolectric tests of the remind page: each opens it from a throwaway caller, taps a button and
 * checks the answer (0 for close, 1 for confirm) given after the page's ad delay.
 */
package com.elravo.pddact

import android.app.Activity
import com.renrilin.stepaward.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemindActivityTest {
    private val answers = mutableListOf<Int>()

    /**
     * start() only records the intent on the app; the page is then built from that recorded
     * intent, as Android would launch it.
     */
    private fun open(): RemindActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        RemindActivity.start(caller) { answers.add(it) }
        return Host.start(shadowOf(Host.app).nextStartedActivity) as RemindActivity
    }

    @Test
    fun closeShowsAnAdThenStopsTheLoopAndAnswers0() {
        LoopActivity.isLooping = true
        val page = open()
        assertEquals("0.0元", page.binding.tvAmount.text.toString())
        page.binding.btnClose.performClick()
        Host.idle(1)
        assertEquals(1, page.binding.flAdContainer.childCount)
        assertTrue(answers.isEmpty())
        // The close answer arrives after the first second but within four, and it also ends the
        // loop flag the test set first.
        Host.idle(3)
        assertEquals(listOf(0), answers)
        assertFalse(LoopActivity.isLooping)
        assertTrue(page.isFinishing)
    }

    @Test
    fun confirmAnswers1AfterTheDelayedAd() {
        val page = open()
        page.binding.btnConfirm.performClick()
        // Confirm has still not answered after four seconds; its answer comes within seven.
        Host.idle(4)
        assertTrue(answers.isEmpty())
        assertFalse(page.isFinishing)
        Host.idle(3)
        assertEquals(listOf(1), answers)
        assertTrue(page.isFinishing)
    }
}
