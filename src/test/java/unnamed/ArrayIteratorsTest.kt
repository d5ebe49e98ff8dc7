/*
 * Checks that CharArrayIterator and DoubleArrayIterator give their elements in array order, throw
 * NoSuchElementException on a further call, and keep reporting no next element afterwards.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ArrayIteratorsTest {
    @Test
    fun charIteratorGivesEachCharThenStaysAtItsEnd() {
        val chars = CharArrayIterator(charArrayOf('a', 'b'))
        assertEquals(listOf('a', 'b'), chars.asSequence().toList())
        // A call past the end throws instead of returning a value.
        assertThrows(NoSuchElementException::class.java) { chars.nextChar() }
        assertFalse(chars.hasNext())
    }

    @Test
    fun doubleIteratorGivesEachDoubleThenStaysAtItsEnd() {
        val doubles = DoubleArrayIterator(doubleArrayOf(1.5, -2.0))
        assertEquals(listOf(1.5, -2.0), doubles.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { doubles.nextDouble() }
        assertFalse(doubles.hasNext())
    }
}
