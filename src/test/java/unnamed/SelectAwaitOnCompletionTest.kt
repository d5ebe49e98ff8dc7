/*
 * Invokes SelectAwaitOnCompletion twice on a job that counts its resumes. Only the clause
 * returning true resumes it, which by the test name is the winning clause, so the count ends at 1.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class SelectAwaitOnCompletionTest {
    @Test
    fun completionResumesTheSelectOnlyWhenItsClauseWins() {
        var resumed = 0
        val job = SelectableJob { _, _ -> resumed++ }
        val block: (Any?, Any?) -> Any? = { _, _ -> null }
        SelectAwaitOnCompletion<Any?, Any?>(job, SelectClause<Any?> { true }, block).invoke(null)
        SelectAwaitOnCompletion<Any?, Any?>(job, SelectClause<Any?> { false }, block).invoke(null)
        assertEquals(1, resumed)
    }
}
