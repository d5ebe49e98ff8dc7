package unnamed

@SinceKotlin("1.4")
class TextRenderer: iw1 {
    companion object {
        fun renderText(su: TextRenderer, kw: kw1): String {
            return su.render(kw)
        }
    }

    fun render(kw: kw1): String {
        throw NullPointerException()
    }
}
