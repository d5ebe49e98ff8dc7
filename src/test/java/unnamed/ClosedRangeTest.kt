/*
 * Checks the static contains and isEmpty on ClosedRange with an anonymous Int range: for 2..4,
 * both ends count while 1 and 5 fall outside, a range with start equal to its end is not empty,
 * and one with start above its end is empty.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ClosedRangeTest {
    private fun range(start: Int, end: Int) = object : ClosedRange<Int> {
        override val start = start
        override val endInclusive = end
    }

    @Test
    fun boundsAreInclusiveAndAReversedRangeIsEmpty() {
        val range = range(2, 4)
        assertEquals(listOf(false, true, true, false), listOf(1, 2, 4, 5).map { ClosedRange.contains(range, it) })
        assertEquals(false, ClosedRange.isEmpty(range(3, 3)))
        assertEquals(true, ClosedRange.isEmpty(range(4, 3)))
    }
}
