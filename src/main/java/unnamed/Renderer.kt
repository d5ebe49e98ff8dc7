package unnamed

/** What renders an item as text, as [TextRenderer] does. */
interface Renderer
