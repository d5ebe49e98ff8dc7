/*
 * Checks the ongoing notification with id 31 that startup posts. newProcess clears StartupTasks'
 * private done flag by reflection so that run() acts like a new process. The first test swaps
 * RxJava's computation scheduler for a TestScheduler, so advancing it by 15 s reposts the
 * notification at once. A tap then goes through TransferActivity to LaunchActivity and sets a
 * per-user KvStore flag, after which the timer posts nothing. The second test checks that the
 * delete intent resolves to DeleteNBR and that nothing is posted while notifications are disabled.
 */
package com.renrilin.stepaward.module.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.elravo.pddact.TransferActivity
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.KvStore
import unnamed.StartupTasks
import unnamed.StringDecoder
import unnamed.UserIdProvider
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MaterialNotificationTest {
    private val manager get() = Host.app.getSystemService(NotificationManager::class.java)

    /**
     * Returns null when nothing with id 31 is posted.
     */
    private fun posted(): Notification? = shadowOf(manager).getNotification(31)

    private fun newProcess() {
        // done is static, so it is set with a null receiver.
        StartupTasks::class.java.getDeclaredField("done").apply { isAccessible = true }.setBoolean(null, false)
        StartupTasks.run()
        Host.idle()
    }

    /** Taps the notification's image as the shade would, and returns the intent the tap started. */
    private fun tap(notification: Notification): Intent {
        // Inflates the custom RemoteViews into a real view so that performClick fires its click
        // PendingIntent, whose started activity Robolectric records.
        val view = notification.contentView.apply(Host.app, FrameLayout(Host.app))
        view.findViewById<View>(R.id.layout_notification).performClick()
        return shadowOf(Host.app).nextStartedActivity
    }

    @Test
    fun postedAtStartupAndRepostedOnItsTimerUntilOpenedFromIt() {
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // the install time, under the key the app reads it from (hidden)
        KvStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        try {
            newProcess()
            val notification = posted()!!
            // The ongoing flag means the user cannot swipe the notification away.
            assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            manager.cancelAll()
            timer.advanceTimeBy(15, TimeUnit.SECONDS)
            Host.idle()

            val tapped = tap(posted()!!)
            assertEquals(TransferActivity::class.java.name, tapped.component!!.className)
            val transfer = Host.start(tapped)
            assertEquals(LaunchActivity::class.java.name, shadowOf(transfer).nextStartedActivity.component!!.className)
            // The flag's key ends with the current user id, so it is kept per user.
            assertTrue(KvStore.getBool(StringDecoder.decode("") + UserIdProvider.userId(), false))

            manager.cancelAll()
            timer.advanceTimeBy(15, TimeUnit.SECONDS)
            Host.idle()
            assertNull(posted())
        } finally {
            // Restores the default schedulers even if an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun dismissalGoesToTheRegisteredReceiverAndNothingIsPostedWhileNotificationsAreOff() {
        newProcess()
        // The PendingIntent shadow keeps the intent it wraps. Resolving that against the manifest
        // must give exactly one receiver.
        val dismissal = shadowOf(posted()!!.deleteIntent).savedIntent
        val receivers = Host.app.packageManager.queryBroadcastReceivers(dismissal, 0)
        assertEquals(DeleteNBR::class.java.name, receivers.single().activityInfo.name)

        manager.cancelAll()
        shadowOf(manager).setNotificationsEnabled(false)
        newProcess()
        assertNull(posted())
    }
}
