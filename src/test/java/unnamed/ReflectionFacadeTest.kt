package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test

class ReflectionFacadeTest {
    @Test
    fun fullReflectionIsUsedWhenPresent() {
        // The default factory's classes throw on members; the full implementation lists them.
        assertTrue(ReflectionFacade.getOrCreateKotlinClass(IntRange::class.java).members.any { it.name == "first" })
    }
}
