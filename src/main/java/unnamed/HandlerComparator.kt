package unnamed

import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * Orders loaded ads by eCPM, highest first.
 */
class HandlerComparator : Comparator<XYAdHandler> {
    override fun compare(first: XYAdHandler, second: XYAdHandler): Int =
        (second.getAdInfo()?.ecpm ?: 0.0).compareTo(first.getAdInfo()?.ecpm ?: 0.0)
}
