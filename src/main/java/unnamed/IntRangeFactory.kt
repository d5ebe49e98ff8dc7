package unnamed

import kotlin.random.Random

typealias IntRange = kotlin.ranges.IntRange

object IntRangeFactory {
    fun randomInRange(range: IntRange, random: Random): Int = range.random(random)
}
