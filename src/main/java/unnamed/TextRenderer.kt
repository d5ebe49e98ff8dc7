package unnamed

@SinceKotlin("1.4")
class TextRenderer: Renderer {
    companion object {
        fun renderText(renderer: TextRenderer, item: Renderable): String {
            return renderer.render(item)
        }
    }

    fun render(item: Renderable): String {
        throw NullPointerException()
    }
}
