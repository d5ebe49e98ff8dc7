/*
 * Crashes a background thread and checks what the crash reporter does. It writes the stack trace
 * to crash-report.txt in the files directory and posts a single notification, whose content intent
 * opens a dialog to send or drop the report. The second test switches reporting off and on again
 * through a boolean in the default shared preferences under CrashReportInitializer.enabledKey.
 */
package unnamed

import android.app.AlertDialog
import android.app.NotificationManager
import android.preference.PreferenceManager
import com.renrilin.stepaward.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    /**
     * Both are getters, so every use looks at the current file and notification list.
     */
    private val report get() = File(Host.app.filesDir, "crash-report.txt")
    private val notifications get() = shadowOf(Host.app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Joining waits until the crash on that thread has been handled before the test checks
     * anything.
     */
    private fun crashAThread() = Thread { throw IllegalStateException("boom") }.run { start(); join() }

    private fun setEnabled(enabled: Boolean) {
        // commit writes synchronously, so the switch is in place before the next crash.
        PreferenceManager.getDefaultSharedPreferences(Host.app).edit()
            .putBoolean(CrashReportInitializer.enabledKey, enabled).commit()
    }

    @Test
    fun crashIsKeptAndToldWithANotificationThatAsksToSendOrDropIt() {
        crashAThread()
        assertTrue(report.readText().contains("IllegalStateException: boom"))
        val notification = notifications.single()

        Host.start(shadowOf(notification.contentIntent).savedIntent)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The negative button drops the report, and once the app idles the file is gone.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertFalse(report.exists())
    }

    @Test
    fun offSwitchStopsTheReportsAndOnStartsThemAgain() {
        System.gc() // the preference listener must outlive a collection
        setEnabled(false)
        crashAThread()
        assertFalse(report.exists())
        // When switched off, neither a file nor a notification appears.
        assertEquals(0, notifications.size)

        setEnabled(true)
        crashAThread()
        assertTrue(report.exists())
        assertEquals(1, notifications.size)
    }
}
