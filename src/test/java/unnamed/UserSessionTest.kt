package unnamed

import com.elravo.pddact.bean.ActBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    @Test
    fun timedPromotionRunsAtStartupAtMostTwiceADayPerWindow() {
        // the windows the app ships are hidden: add one open all day
        val allDay = ActBean("00:00", "23:59", "allDay")
        UserSession.actBeans.add(allDay)
        AppLaunchTracker.firstLaunch = false // a later launch: the startup work runs with the process
        // The private static done flag is reset through reflection before each round, so
        // Bootstrap.init reruns the startup work as in a fresh process.
        val done = StartupTasks::class.java.getDeclaredField("done").apply { isAccessible = true }
        try {
            repeat(3) {
                done.setBoolean(null, false) // a new process
                Bootstrap.init()
            }
            // Three startups inside one all-day window leave the counter at 2, not 3: the third
            // run is skipped.
            assertEquals(2, KvStore.getInt(UserSession.storeKeyPrefix + "allDay" + UserSession.getCurrentTimeString(), 0))
            assertFalse(UserSession.activateMatchingAct())
        } finally {
            UserSession.actBeans.remove(allDay)
        }
    }
}
