package unnamed

/**
 * An [Iterable] that takes a fresh [Iterator] from the factory each time its [iterator] method is invoked
 * and wraps each of that iterator's values in an [IndexedValue].
 *
 * @param iteratorFactory Factory function for creating new [Iterator]s.
 */
class IteratorFactorySequence<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = iteratorFactory().withIndex()
}
