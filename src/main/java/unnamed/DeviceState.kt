package unnamed

import android.content.Context
import android.os.PowerManager

/** The device's state now. */
object DeviceState {
    @JvmStatic
    fun isScreenOn(context: Context): Boolean = context.getSystemService(PowerManager::class.java).isInteractive
}
