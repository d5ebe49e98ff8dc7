/*
 * Drives the live wallpaper's engine as the system would: it binds and attaches the service, draws
 * frames onto a plain canvas, feeds touch gestures and checks which activities start. The engine's
 * choice of image and ball is read back from the key-value store. A last test checks that the
 * startup work asks for the wallpaper until it is set.
 */
package com.renrilin.stepaward.bridge_wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Binder
import android.service.wallpaper.IWallpaperConnection
import android.service.wallpaper.IWallpaperService
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.WindowManager
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.DailyGateChecker
import unnamed.KvStore
import unnamed.StartupTasks

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {
    /** Binds the service as the system does once the user has set the wallpaper. */
    private fun engine(): LiveWallpaperService.LiveEngine {
        // Creating the service makes no engine yet; attaching through its binder makes one, as the
        // system does once the wallpaper is chosen.
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        // The attach asks for a 1080 by 1920 wallpaper window on display 0 as the system
        // wallpaper.
        IWallpaperService.Stub.asInterface(service.onBind(Intent(WallpaperService.SERVICE_INTERFACE))).attach(
            IWallpaperConnection.Default(), Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false,
            1080, 1920, Rect(), 0, WallpaperManager.FLAG_SYSTEM, null,
        )
        // The wallpaper service creates its engine in a message posted to the main looper, so the
        // looper must run before the engine exists.
        Host.idle()
        // The platform keeps engines in its private mActiveEngines map; one attach gives exactly
        // one wrapper, and single() fails otherwise. Its mEngine field holds the app's engine.
        val wrapper = ReflectionHelpers.getField<Map<Any, Any>>(service, "mActiveEngines").values.single()
        return ReflectionHelpers.getField(wrapper, "mEngine")
    }

    private fun tap(engine: WallpaperService.Engine, x: Int, y: Int, moveTo: Int? = null) {
        // A tap is a down, an optional move to the y in moveTo, and an up where the finger ended,
        // at 0, 5 and 10 ms from one down time.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        moveTo?.let { engine.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x.toFloat(), it.toFloat(), 0)) }
        engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x.toFloat(), (moveTo ?: y).toFloat(), 0))
        // Idling lets any activity the gesture starts be recorded before the test looks.
        Host.idle()
    }

    @Test
    fun drawsTheWallpaperTheBallAndTheImage() {
        val engine = engine()
        // its first frame, drawn on its surface, chose the bottom image
        val image = Host.app.resources.getResourceEntryName(KvStore.getIntOrZero("wallpaper_image_"))
        // On a plain bitmap canvas the shadow records each draw call as text, and the asserts
        // search that description.
        val canvas = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        engine.drawFrame(canvas)
        val drawn = shadowOf(canvas).description
        assertTrue(drawn, drawn.contains("erased with 0xff444444")) // the host has no system wallpaper to capture
        // The drawn positions must match the engine's own rects, the same rects the tap tests aim
        // at.
        assertTrue(drawn, drawn.contains("drawable/$image at (${engine.mBottomImageRect.left},${engine.mBottomImageRect.top})"))
        assertTrue(drawn, drawn.contains("drawable/icon_wallpaper_ball_new_people at (${engine.mIconRect.left},${engine.mIconRect.top})"))
        // a user with a tag gets one of the tag's balls
        KvStore.putString(DailyGateChecker.KEY_RESULT_TAG, "old")
        engine.drawFrame(canvas)
        // With the tag set to old, the frame stores its ball under wallpaper_ball_old, and that
        // ball must be the red or the purple one.
        assertTrue(KvStore.getIntOrZero("wallpaper_ball_old") in listOf(R.drawable.icon_wallpaper_ball_red, R.drawable.icon_wallpaper_ball_purple))
    }

    @Test
    fun aRecreatedSurfaceIsDrawnAgain() {
        val engine = engine()
        engine.onSurfaceDestroyed(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        // The stored choice is zeroed after the surface returns, so a nonzero value can only come
        // from the frame drawn when the wallpaper becomes visible.
        KvStore.putInteger("wallpaper_image_", 0)
        engine.onVisibilityChanged(true)
        assertNotEquals(0, KvStore.getIntOrZero("wallpaper_image_")) // the frame chose the bottom image again
    }

    @Test
    fun tapOnTheBallOpensThePopupOnceADayAndADragOnlyMovesIt() {
        val engine = engine()
        // This is a copy, because dragging the ball moves the engine's own rect.
        val ball = Rect(engine.mIconRect)
        // The drag moves the finger 60 pixels down: it starts nothing, and the ball's top lands
        // where the finger ended, at the old center plus 60.
        tap(engine, ball.centerX(), ball.centerY(), moveTo = ball.centerY() + 60)
        assertNull(shadowOf(Host.app).nextStartedActivity)
        assertEquals(ball.centerY() + 60, engine.mIconRect.top)
        // A plain tap on the ball in its new place opens the popup activity.
        tap(engine, engine.mIconRect.centerX(), engine.mIconRect.centerY())
        val popup = shadowOf(Host.app).nextStartedActivity
        assertEquals(WallPaperAnimActivity::class.java.name, popup.component!!.className)
        tap(engine, engine.mIconRect.centerX(), engine.mIconRect.centerY())
        // once a day: the ball is gone, the tap falls through to the bottom image
        assertEquals("", shadowOf(Host.app).nextStartedActivity.component!!.className)
        // the popup: a tap on its notice opens the app
        val page = Host.start(popup) as WallPaperAnimActivity
        // A tap on the popup's notice starts the launch screen and finishes the popup.
        page.binding.noticeLayout.performClick()
        assertEquals(LaunchActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun tapOnTheImageOpensTheApp() {
        val engine = engine()
        // The tap lands 5 pixels inside the image's left edge, clamped at 0 so the point stays on
        // screen when the edge is negative, at the image's vertical middle.
        tap(engine, maxOf(engine.mBottomImageRect.left, 0) + 5, engine.mBottomImageRect.centerY())
        // The image tap starts a trampoline activity whose intent carries the app's launch intent
        // as an extra.
        val trampoline = shadowOf(Host.app).nextStartedActivity
        @Suppress("DEPRECATION")
        val app = trampoline.getParcelableExtra<Intent>("")!!
        assertEquals(LaunchActivity::class.java.name, app.component!!.className)
    }

    @Test
    fun startupAsksToSetTheWallpaperUntilItIsSet() {
        val picker = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        // This registers a picker activity for the change-live-wallpaper action, so that intent
        // resolves in the host.
        shadowOf(Host.app.packageManager).addResolveInfoForIntent(picker, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "android"; name = "Picker" }
        })
        // run() works once per process through its static done flag; resetting the flag by
        // reflection lets the test run it again.
        ReflectionHelpers.setStaticField(StartupTasks::class.java, "done", false)
        StartupTasks.run()
        // The ask is the picker intent, naming this app's live wallpaper service as the component
        // to set.
        val ask = shadowOf(Host.app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, ask.action)
        @Suppress("DEPRECATION")
        val asked = ask.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        assertEquals(LiveWallpaperService::class.java.name, asked!!.className)

        // Setting a wallpaper component needs this permission; granting it lets the test set the
        // wallpaper as the user would.
        shadowOf(Host.app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(Host.app).setWallpaperComponent(asked)
        ReflectionHelpers.setStaticField(StartupTasks::class.java, "done", false)
        StartupTasks.run()
        // Once the service is the set wallpaper, the same startup work starts no activity.
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }
}
