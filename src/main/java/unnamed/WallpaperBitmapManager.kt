package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

/**
 * The picture the live wallpaper draws under its ball and image: the system wallpaper, captured at screen
 * size before the live wallpaper replaces it, so the home screen keeps its look.
 */
class WallpaperBitmapManager private constructor() {
    /**
     * Kept for the singleton's lifetime, so pass an application or service context here.
     */
    private var context: Context? = null
    private var saved: Bitmap? = null

    /** The running wallpaper's context, from which later loads capture. */
    fun register(context: Context) {
        this.context = context
    }

    /** Captures the current system wallpaper; a plain dark screen where the system gives no picture. */
    fun prepare(context: Context) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // Overwrites any earlier capture, reading the wallpaper anew and scaling it to the screen
        // size.
        saved = WallpaperManager.getInstance(context).drawable?.toBitmap(width, height)
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
    }

    fun getSavedBitmap(): Bitmap? = saved

    /** The captured picture, or null before any capture: then the system's own wallpaper is drawn. */
    fun getDefaultBitmap(): Bitmap? = saved

    /** The captured picture, capturing it first if needed. */
    fun loadBitmap(): Bitmap? {
        // Captures only while nothing is saved; before register it falls back to the app context.
        if (saved == null) prepare(context ?: Utils.getApp())
        return saved
    }

    companion object {
        private val instance = WallpaperBitmapManager()

        @JvmStatic
        fun getInstance(): WallpaperBitmapManager = instance
    }
}
