package com.renrilin.stepaward

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts activities as Android does and follows the ones they open. */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper for [seconds] of clock time, with whatever background work posts to it. */
    fun idle(seconds: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt() + 1) {
            looper.idle()
            if (seconds > 0) looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        looper.idle()
    }

    /** Starts [intent]'s activity, then each activity it opens in turn; returns the last one. */
    fun follow(intent: Intent, seconds: Long = 1, steps: Int = 8): Activity {
        var activity = start(intent)
        idle(seconds)
        repeat(steps) {
            val next = shadowOf(app).nextStartedActivity ?: return activity
            activity = start(next)
            idle(seconds)
        }
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}
