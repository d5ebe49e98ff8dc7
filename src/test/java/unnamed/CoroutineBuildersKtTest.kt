/*
 * Calls CoroutineBuildersKt.launch$default with a mask to see which arguments it replaces by
 * defaults. With mask 0 the given CoroutineName is kept. Mask 1 drops the given context, so the
 * block sees no name. Mask 2 replaces the passed LAZY start with one that runs the job at once,
 * while the same call with mask 0 leaves the job inactive.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineBuildersKtTest {
    @Test
    fun launchDefaultTakesTheDefaultForEachMaskedArgument() {
        val names = mutableListOf<String?>()
        val block: suspend CoroutineScope.() -> Unit = { names.add(coroutineContext[CoroutineName]?.name) }
        @Suppress("UNCHECKED_CAST")
        val function = block as Function2<CoroutineScope, Continuation<Unit>, Any?>
        runBlocking {
            CoroutineBuildersKt.`launch$default`(this, CoroutineName("given"), CoroutineStart.DEFAULT, function, 0, null).join()
            CoroutineBuildersKt.`launch$default`(this, CoroutineName("given"), CoroutineStart.DEFAULT, function, 1, null).join()
            val lazy = CoroutineBuildersKt.`launch$default`(this, CoroutineName("given"), CoroutineStart.LAZY, function, 0, null)
            val started = CoroutineBuildersKt.`launch$default`(this, CoroutineName("given"), CoroutineStart.LAZY, function, 2, null)
            assertEquals(listOf(false, true), listOf(lazy.isActive, started.isActive))
            // The lazy job never starts, so it is cancelled to let runBlocking end; its block
            // never runs, which leaves three names.
            lazy.cancel()
        }
        assertEquals(listOf("given", null, "given"), names)
    }
}
