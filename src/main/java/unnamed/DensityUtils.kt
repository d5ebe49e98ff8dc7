package unnamed

import android.content.res.Resources

/**
 * Converts dp to pixels on this device's screen.
 */
object DensityUtils {
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
