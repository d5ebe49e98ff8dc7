package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications on this device. */
object DeviceStatus {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
