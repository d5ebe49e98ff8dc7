package com.renrilin.stepaward.bridge_wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.gson.annotations.SerializedName
import com.telravik.tool.network.response.IResponse
import unnamed.DailyGateChecker
import unnamed.KvStore
import unnamed.NetworkClient
import unnamed.StringDecoder
import unnamed.WallpaperBitmapManager

/** Between the app and its live wallpaper: asks the user to set it, and fetches its config from the server. */
object WallPaperBridgeManager {
    /** The wallpaper's config: the tags that choose its bottom image and its ball's icon. */
    class ProjectConfig(
        @SerializedName("mode_tag") val modeTag: String?,
        @SerializedName("result_tag") val resultTag: String?,
    )

    /**
     * Opens the system's preview of the live wallpaper, where the user sets it, unless it is set already or
     * the device has no such preview. The current wallpaper is captured first, for the live one to draw.
     */
    fun askToSetWallpaper(context: Context) {
        val wallpaper = ComponentName(context, LiveWallpaperService::class.java)
        /**
         * If this app's live wallpaper is already set, there is nothing to ask.
         */
        if (WallpaperManager.getInstance(context).wallpaperInfo?.component == wallpaper) return
        /**
         * NEW_TASK lets the caller start it from a context that is not an activity.
         */
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        /**
         * On a device with no live-wallpaper preview, starting the intent would throw
         * ActivityNotFoundException.
         */
        if (intent.resolveActivity(context.packageManager) == null) return
        /**
         * The capture happens only when the preview will actually open.
         */
        WallpaperBitmapManager.getInstance().prepare(context)
        context.startActivity(intent)
    }

    /** Fetches the wallpaper's config and keeps its tags. */
    fun requestProjectConfig() {
        NetworkClient.create(StringDecoder.decode("")).enqueue(object : IResponse<ProjectConfig> {
            override fun onSuccess(response: ProjectConfig?) {
                // A null response or a missing tag stores an empty string in place of the earlier
                // tag.
                KvStore.putString(DailyGateChecker.KEY_MODE_TAG, response?.modeTag.orEmpty())
                KvStore.putString(DailyGateChecker.KEY_RESULT_TAG, response?.resultTag.orEmpty())
            }

            // On failure the stored tags stay as they were.
            override fun onFailure(code: String?, msg: String?) {}
        })
    }
}
