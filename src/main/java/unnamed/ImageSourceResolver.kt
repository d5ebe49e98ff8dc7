package unnamed

import com.renrilin.stepaward.R

/** The live wallpaper's bottom images: a pick for a tag, and the key its last pick is kept under. */
object ImageSourceResolver {
    private val images = listOf(R.drawable.wallpaper_image_green, R.drawable.wallpaper_image_blue)

    fun resolveName(tag: String): String = "wallpaper_image_$tag"

    fun resolveId(tag: String): Int = images.random()
}
