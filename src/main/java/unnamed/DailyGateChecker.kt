package unnamed

import com.blankj.utilcode.util.TimeUtils

/**
 * The live wallpaper's daily gates: the red-packet ball and the bottom image each show until they are
 * tapped, then again the next day; each one's impression is reported once a day. The tags that choose
 * their pictures come with the wallpaper's config from the server.
 */
object DailyGateChecker {
    const val KEY_MODE_TAG = "wallpaper_mode_tag"
    const val KEY_RESULT_TAG = "wallpaper_result_tag"
    private const val KEY_BALL_TAPPED = "wallpaper_ball_tapped"
    private const val KEY_BALL_SHOWN = "wallpaper_ball_shown"
    private const val KEY_IMAGE_TAPPED = "wallpaper_image_tapped"
    private const val KEY_IMAGE_SHOWN = "wallpaper_image_shown"

    private fun today(key: String) = TimeUtils.isToday(KvStore.getLongOrZero(key))

    private fun stamp(key: String) = KvStore.putLong(key, System.currentTimeMillis())

    /** The tag that chooses the bottom image. */
    fun getModeTag(): String = KvStore.getStringOrDefault(KEY_MODE_TAG, "")

    /** The tag that chooses the ball's icon. */
    fun getResultTag(): String = KvStore.getStringOrDefault(KEY_RESULT_TAG, "")

    /** Whether the ball shows and answers a tap: not tapped yet today. */
    fun isBallShown(): Boolean = !today(KEY_BALL_TAPPED)

    /** Records a tap on the ball. */
    fun recordBallTap() = stamp(KEY_BALL_TAPPED)

    /** Whether the ball's impression is still to be reported today. */
    fun isBallImpressionDue(): Boolean = !today(KEY_BALL_SHOWN)

    /** Records the ball's impression. */
    fun recordBallImpression() = stamp(KEY_BALL_SHOWN)

    /** Whether the bottom image shows and answers a tap: not tapped yet today. */
    fun isImageShown(): Boolean = !today(KEY_IMAGE_TAPPED)

    /** Records a tap on the bottom image. */
    fun recordImageTap() = stamp(KEY_IMAGE_TAPPED)

    /** Whether the bottom image has never been tapped. */
    fun isImageNeverTapped(): Boolean = KvStore.getLongOrZero(KEY_IMAGE_TAPPED) == 0L

    /** Whether the bottom image's impression is still to be reported today. */
    fun isImageImpressionDue(): Boolean = !today(KEY_IMAGE_SHOWN)

    /** Records the bottom image's impression. */
    fun recordImageImpression() = stamp(KEY_IMAGE_SHOWN)
}
