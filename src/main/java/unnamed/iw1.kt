package unnamed

/** The type that [TextRenderer] implements; its name is all the code gives of it. */
interface iw1
