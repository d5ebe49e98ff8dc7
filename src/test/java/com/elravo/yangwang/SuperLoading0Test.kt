package com.elravo.yangwang

import android.content.Intent
import com.renrilin.stepaward.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuperLoading0Test {
    @Test
    fun loadingPageShowsTheTopAdAndAnswersItsCaller() {
        val results = mutableListOf<SuperLoadResult>()
        // ARouter finds no routes in this host, so the extras are not injected and the page keeps its
        // defaults: callback key "", ad type 1 (the top ad only)
        YangWangManager.getCallbackMap()[""] = { results.add(it) }
        try {
            val intent = Intent(Host.app, SuperLoading0::class.java).putExtra("callbackKey", "caller").putExtra("adType", 2)
            val page = Host.start(intent)
            Host.idle(1)
            assertEquals(0.0, results.single().adInfo!!.ecpm, 0.0)
            assertTrue(page.isFinishing)
        } finally {
            YangWangManager.getCallbackMap().clear()
        }
    }
}
