package unnamed

/** The element type of a [TypedCollection]; its name is all the code gives of it. */
interface TypedElement
