package unnamed

/**
 * A range of values of type `T`.
 *
 * This can be thought of as a closed interval.
 */
interface ClosedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    val endInclusive: T

    companion object ClosedRangeDefaults {
        /**
         * Checks whether the range is empty.
         */
        @JvmStatic
        fun <T : Comparable<T>> isEmpty(range: ClosedRange<T>): Boolean = range.start > range.endInclusive

        /**
         * Checks whether the specified [value] belongs to the [range].
         */
        @JvmStatic
        fun <T : Comparable<T>> contains(range: ClosedRange<T>, value: T): Boolean =
            value >= range.start && value <= range.endInclusive
    }
}
