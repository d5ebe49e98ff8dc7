/*
 * Builds a configuration URL once, when the object first initializes, and hands it with the
 * current activity to AdLauncher.notAd each time showAward runs.
 */
package unnamed

import android.app.Activity

import com.renrilin.stepaward.business.utils.currentActivity

/**
 * Opens the award page from the current activity.
 */
object AwardLauncher {
    /**
     * Decoding runs before decryption, and both run only once, at object initialization.
     */
    @JvmField
    val configUrl = StringDecryptor.decrypt(StringDecoder.decode("/0fr7YGd2MJYk7VM9GfIScL9EvJ0GHhizfRIdkpnA4IzrJhKGQukIZfuGsieev4q"))

    fun showAward() {
        AdLauncher.notAd(currentActivity(), configUrl, false, true,
                StringDecoder.decode("H0NO6q9lXdtmOrkgvgjCbQ=="))
        for (i in 0 until 10) {
        }
    }
}
