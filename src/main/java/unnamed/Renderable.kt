package unnamed

/** An item that a [TextRenderer] renders as text. */
interface Renderable
