/*
 * Picks the handling by the component's class: an activity is started and followed with three
 * seconds of looper time per screen, a service is created and sent one start command, and a
 * receiver gets the intent as a broadcast. Only an activity's screen is printed and saved; any
 * other class ends the run with an error.
 */
package com.renrilin.stepaward

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in the Robolectric host: `mvn test -Dtest=AppHost` starts the launcher activity from the
 * manifest and follows the activities it opens; `-Dstart=<class>` starts another manifest component.
 * Prints the resumed screen's visible texts and view ids and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        val app = Host.app
        // An unset property and an unexpanded ${start} placeholder both give an empty name, which
        // selects the launcher intent.
        val name = System.getProperty("start").orEmpty().removePrefix("\${start}")
        val intent = if (name.isEmpty()) Host.launcherIntent() else Intent().setComponent(ComponentName(app, name))
        val component = intent.component!!
        val pm = app.packageManager
        val type = Class.forName(component.className)
        when {
            Activity::class.java.isAssignableFrom(type) -> {
                val activity = Host.follow(intent, seconds = 3)
                println("[AppHost] resumed: ${activity.javaClass.name}")
                show(activity.window.decorView, "")
                snapshot(activity.window.decorView, activity.javaClass.simpleName)
            }
            Service::class.java.isAssignableFrom(type) -> {
                // The manifest lookup comes first: an undeclared service makes the package manager
                // throw, so the run fails before anything starts.
                pm.getServiceInfo(component, 0)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1).get()
                Host.idle(3)
                println("[AppHost] service running: ${service.javaClass.name}")
            }
            BroadcastReceiver::class.java.isAssignableFrom(type) -> {
                // Like the service lookup, this throws for a receiver the manifest does not
                // declare.
                pm.getReceiverInfo(component, PackageManager.GET_META_DATA)
                app.sendBroadcast(intent)
                Host.idle(3)
                println("[AppHost] broadcast delivered to ${type.name}")
            }
            else -> error("$name is no activity, service or receiver")
        }
    }

    private fun show(view: View, indent: String) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown) return
        // An id with no resource entry, such as one generated at run time, makes the lookup throw;
        // runCatching turns that into no id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // A view is printed only when it has an id or nonempty text, but its children are still
        // walked, two spaces deeper.
        if (id != null || text != null) println("[AppHost] $indent${view.javaClass.simpleName} ${id ?: ""} ${text?.let { "\"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }

    private fun snapshot(view: View, name: String) {
        // A view that has not been laid out has no size, and a bitmap cannot be created with zero
        // width or height, so nothing is saved.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file is named after the activity's simple name, and each run overwrites it.
        val file = File("target/AppHost-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[AppHost] screen saved to ${file.absolutePath}")
    }
}
