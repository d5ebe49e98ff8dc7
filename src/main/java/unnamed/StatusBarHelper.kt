package unnamed

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the status bar's icons dark (light mode, for light pages) or light.
 */
object StatusBarHelper {
    fun setLightMode(activity: Activity, light: Boolean) {
        // A fresh controller per call is enough: the setting is kept on the window, not on the
        // controller.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
