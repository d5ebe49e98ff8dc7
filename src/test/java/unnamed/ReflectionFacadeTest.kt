/*
 * Checks that ReflectionFacade returns full-reflection KClass objects: IntRange's members include
 * first, and TypeUtilsKt sees UInt's class descriptor as a value class type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReflectionFacadeTest {
    @Test
    fun fullReflectionIsUsedWhenPresent() {
        // The default factory's classes throw on members; the full implementation lists them.
        assertTrue(ReflectionFacade.getOrCreateKotlinClass(IntRange::class.java).members.any { it.name == "first" })
    }

    @Test
    fun aValueClassIsSeenAsOne() {
        val kClass = ReflectionFacade.getOrCreateKotlinClass(UInt::class.java)
        // getDescriptor is not part of the KClass interface, so it is called reflectively;
        // TypeUtilsKt checks the type constructor it holds.
        val type = (kClass::class.java.getMethod("getDescriptor").invoke(kClass) as ClassDescriptor).typeConstructor
        assertTrue(TypeUtilsKt.isValueClassType(type))
        assertNotNull(TypeUtilsKt.getValueClassDescriptor(type))
    }
}
