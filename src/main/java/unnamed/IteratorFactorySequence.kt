package unnamed

/**
 * An [Iterable] that takes a fresh [Iterator] from the factory each time its [iterator] method is invoked
 * and wraps each of that iterator's values in a [WrappedValue].
 *
 * @param iteratorFactory Factory function for creating new [Iterator]s.
 */
class IteratorFactorySequence<out T>(private val iteratorFactory: ComputeFunction<Iterator<T>>) : Iterable<WrappedValue<T>> {
    override fun iterator(): Iterator<WrappedValue<T>> = WrappingIterator(iteratorFactory())
}
