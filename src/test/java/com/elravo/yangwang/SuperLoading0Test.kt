/*
 * Checks that the loading page shows its top ad, answers the caller named in its intent exactly
 * once with that ad's info, and finishes.
 */
package com.elravo.yangwang

import android.content.Intent
import com.renrilin.stepaward.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SuperLoading0Test {
    @Test
    fun loadingPageShowsTheTopAdAndAnswersItsCaller() {
        val results = mutableListOf<SuperLoadResult>()
        YangWangManager.getCallbackMap()["caller"] = { results.add(it) }
        // A callback that throws catches any answer sent to a caller other than the one the intent
        // names.
        YangWangManager.getCallbackMap()[""] = { throw AssertionError("answered the default caller") }
        try {
            val intent = Intent(Host.app, SuperLoading0::class.java).putExtra(StringDecoder.decode(""), "caller")
            val page = Host.start(intent)
            Host.idle(1)
            assertEquals(0.0, results.single().adInfo!!.ecpm, 0.0)
            assertTrue(page.isFinishing)
            Host.idle(4) // the top ad closes after the page answered: it answers once
            assertEquals(1, results.size)
        } finally {
            // The callback map is shared static state; clearing it keeps these callbacks out of
            // later tests.
            YangWangManager.getCallbackMap().clear()
        }
    }
}
