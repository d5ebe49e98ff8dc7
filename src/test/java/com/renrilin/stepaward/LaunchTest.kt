package com.renrilin.stepaward

import com.renrilin.stepaward.module.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherFromManifestReachesMainScreen() {
        val screen = Host.follow(Host.launcherIntent())
        assertTrue(screen.javaClass.name, screen is MainActivity)
    }
}
