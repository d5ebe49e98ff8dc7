package unnamed

/** The element type of a [TypedCollection]. */
interface TypedElement
