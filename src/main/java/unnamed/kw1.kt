package unnamed

/** The type that [TextRenderer] renders; its name is all the code gives of it. */
interface kw1
