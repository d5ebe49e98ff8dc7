package com.renrilin.stepaward

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Starts activities as Android does and follows the ones they open. */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper for [seconds] of clock time, with whatever background work posts to it. */
    fun idle(seconds: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        // Example: 3 seconds gives 31 rounds of 100 ms, which is 3.1 s of looper clock. 0 gives
        // one plain round of idling.
        repeat((seconds * 10).toInt() + 1) {
            looper.idle()
            if (seconds > 0) looper.idleFor(Duration.ofMillis(100))
            // A real sleep, so background threads can post to the looper between rounds.
            Thread.sleep(5)
        }
        looper.idle()
    }

    /** Starts [intent]'s activity, then each activity it opens in turn; returns the last one. */
    fun follow(intent: Intent, seconds: Long = 1, steps: Int = 8): Activity {
        var activity = start(intent)
        idle(seconds)
        repeat(steps) {
            // Stops early once nothing more has been started.
            val next = shadowOf(app).nextStartedActivity ?: return activity
            activity = start(next)
            idle(seconds)
        }
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, as a launch does.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Collects each event the app tracks through the analytics SDK (name, properties). */
    fun trackedEvents(): MutableList<Pair<String, JSONObject>> = CopyOnWriteArrayList<Pair<String, JSONObject>>().also { events ->
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> events += name to props; true }
    }

    /** The one item of [items], waiting for it: the analytics SDK tracks on its own thread. */
    fun <T> awaitSingle(items: List<T>): T {
        // Up to 50 waits of 100 ms, about 5 s in all. single() then fails on no item or more than
        // one.
        repeat(50) { if (items.isEmpty()) Thread.sleep(100) }
        return items.single()
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}
