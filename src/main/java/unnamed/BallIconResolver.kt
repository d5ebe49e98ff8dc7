package unnamed

import com.renrilin.stepaward.R

/** The live wallpaper's red-packet ball icons: a pick for a tag, and the key its last pick is kept under. */
object BallIconResolver {
    private val icons = listOf(R.drawable.icon_wallpaper_ball_red, R.drawable.icon_wallpaper_ball_purple)

    fun resolveName(tag: String): String = "wallpaper_ball_$tag"

    /**
     * The tag does not steer the pick: each call returns red or purple at random.
     */
    fun resolveId(tag: String): Int = icons.random()
}
