/*
 * Checks that IteratorFactorySequence asks its factory for a fresh iterator on each pass. Two
 * toList calls therefore give the same values, indexed from 0 each time, and count two iterators
 * made.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class IteratorFactorySequenceTest {
    @Test
    fun eachPassTakesAFreshIteratorAndIndexesItsValues() {
        var made = 0
        val sequence = IteratorFactorySequence { made++; listOf("x", "y").iterator() }
        val expected = listOf(IndexedValue(0, "x"), IndexedValue(1, "y"))
        assertEquals(expected, sequence.toList())
        assertEquals(expected, sequence.toList())
        assertEquals(2, made)
    }
}
