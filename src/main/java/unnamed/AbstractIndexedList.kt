package unnamed

import java.util.AbstractList
import kotlin.jvm.internal.markers.KMutableList

@SinceKotlin("1.1")
internal abstract class AbstractIndexedList<E> : AbstractList<E>(), KMutableList {

    abstract override fun removeAt(index: Int): E

    abstract fun computeSize(): Int

    override val size: Int
        get() = computeSize()
}
