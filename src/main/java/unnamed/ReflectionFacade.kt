package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.*

object ReflectionFacade {
    @JvmField
    val factory: ReflectionFactory
    @JvmField
    val EMPTY_CLASSES = arrayOf<KClass<*>>()
    @JvmStatic
    fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> {
        return factory.getOrCreateKotlinClass(javaClass)
    }

    @JvmStatic
    fun property2(reference: PropertyReference2): KProperty2<*, *, *> {
        return factory.property2(reference)
    }

    @JvmStatic
    fun kotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(javaClass, moduleName)
    }

    @SinceKotlin("1.4")
    @JvmStatic
    fun kotlinPackageOf(javaClass: Class<*>): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(javaClass, "")
    }

    @SinceKotlin("1.1")
    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String {
        return factory.renderLambdaToString(lambda)
    }

    @JvmStatic
    fun function(reference: FunctionReference): KFunction<*> {
        return factory.function(reference)
    }

    @JvmStatic
    fun mutableProperty2(reference: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return factory.mutableProperty2(reference)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun renderFunction(function: FunctionBase<*>): String {
        return factory.renderLambdaToString(function)
    }

    @JvmStatic
    fun property0(reference: PropertyReference0): KProperty0<*> {
        return factory.property0(reference)
    }

    @JvmStatic
    fun mutableProperty0(reference: MutablePropertyReference0): KMutableProperty0<*> {
        return factory.mutableProperty0(reference)
    }

    @JvmStatic
    fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(reference)
    }

    @JvmStatic
    fun property1(reference: PropertyReference1): KProperty1<*, *> {
        return factory.property1(reference)
    }

    init {
        // Use the full reflection implementation when it is present, otherwise the default factory.
        var implementation: ReflectionFactory? = null
        try {
            implementation = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
        } catch (ignored: ClassCastException) {
        } catch (ignored: ClassNotFoundException) {
        } catch (ignored: InstantiationException) {
        } catch (ignored: IllegalAccessException) {
        }
        factory = implementation ?: ReflectionFactory()
    }
}
