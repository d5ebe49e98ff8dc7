package unnamed

import com.airbnb.lottie.LottieDrawable

/** Scales a Lottie animation drawable: it draws itself to its bounds. */
object LottieScaler {
    @JvmStatic
    fun scale(drawable: LottieDrawable, scale: Float) {
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
    }
}
