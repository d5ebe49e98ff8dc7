package unnamed

import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * Orders loaded ads by eCPM, highest first.
 */
class HandlerComparator : Comparator<XYAdHandler> {
    override fun compare(first: XYAdHandler, second: XYAdHandler): Int =
        (second.o0Oo0oO()?.ecpm ?: 0.0).compareTo(first.o0Oo0oO()?.ecpm ?: 0.0)
}
