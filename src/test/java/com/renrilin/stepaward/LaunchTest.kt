/*
 * Checks the launcher's two paths: without a ready cache it shows the splash ad for a few seconds
 * and then opens the main screen; with the cache flag set, following the launch reaches the main
 * screen.
 */
package com.renrilin.stepaward

import android.view.ViewGroup
import com.renrilin.stepaward.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.KvStore

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsTheSplashAdThenTheMainScreen() {
        val launch = Host.start(Host.launcherIntent())
        Host.idle(1)
        assertEquals(1, launch.findViewById<ViewGroup>(R.id.launch_ad_container).childCount)
        // After one second the ad is up and no next screen has started; peek leaves the queue
        // intact for the check below.
        assertNull(shadowOf(Host.app).peekNextStartedActivity())
        Host.idle(3)
        assertEquals(MainActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun validCacheSkipsTheSplashAd() {
        KvStore.putBool("cache_checker_ready", true)
        val screen = Host.follow(Host.launcherIntent())
        assertTrue(screen.javaClass.name, screen is MainActivity)
    }
}
