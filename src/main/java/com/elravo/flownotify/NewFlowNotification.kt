package com.elravo.flownotify

/** The app's notification flow's state: whether the live wallpaper's preview is on screen, as the wallpaper tells it. */
object NewFlowNotification {
    /**
     * Java reaches this through static getWallpaperPreview() and setWallpaperPreview(). It stays
     * false until the wallpaper reports a preview.
     */
    @JvmStatic
    var wallpaperPreview = false
}
