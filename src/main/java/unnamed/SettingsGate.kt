package unnamed

import com.blankj.utilcode.util.Utils

/** Whether the system settings turn the app's notifications off. */
object SettingsGate {
    @JvmStatic
    fun isDisabled(): Boolean = !DeviceStatus.isEnabled(Utils.getApp())
}
