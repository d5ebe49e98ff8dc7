package unnamed

import com.blankj.utilcode.util.RomUtils

/** The device's kind: a legacy device takes the notification's Xiaomi-style ("_xm") layout and images. */
object DeviceInfo {
    @JvmStatic
    fun isLegacy(): Boolean = RomUtils.isXiaomi()
}
