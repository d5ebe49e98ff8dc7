/*
 * Checks which WebP buffers WebpByteBufferDecoder.handles accepts. The helper builds a 30-byte
 * RIFF file (RIFF size 22 = 30 - 8) whose first chunk carries 10 payload bytes, the first being
 * the flags byte. A VP8X header with 0x02, the WebP animation flag, is accepted only while
 * disableAnimation is unset, and a plain VP8 header is refused.
 */
package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebpByteBufferDecoderTest {
    /** A RIFF/WEBP header whose first chunk is [chunk] with the given first payload byte. */
    private fun webp(chunk: String, flags: Int) = ByteBuffer.wrap(
        ("RIFF" + "\u0016\u0000\u0000\u0000" + "WEBP" + chunk + "\u000a\u0000\u0000\u0000").toByteArray(Charsets.ISO_8859_1) +
            byteArrayOf(flags.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0)
    )

    @Test
    fun handlesOnlyAnimatedWebpWhileAnimationIsOn() {
        // The pools are only needed to build the decoder, and BitmapPoolAdapter keeps no bitmaps.
        val decoder = WebpByteBufferDecoder(RuntimeEnvironment.getApplication(), LruArrayPool(), BitmapPoolAdapter())
        val off = Options().set(WebpByteBufferDecoder.disableAnimation, true)
        assertEquals(
            listOf(true, false, false),
            listOf(
                decoder.handles(webp("VP8X", 0x02), Options()),
                decoder.handles(webp("VP8X", 0x02), off),
                decoder.handles(webp("VP8 ", 0), Options()),
            )
        )
    }
}
