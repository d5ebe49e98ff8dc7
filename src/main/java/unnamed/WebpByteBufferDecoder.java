package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A decoder that decodes WebP images from {@link java.nio.ByteBuffer}s.
 */
public class WebpByteBufferDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {

    public static final Option<Boolean> disableAnimation = Option.of("com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation", false);

    public final Context context;
    public final BitmapPool bitmapPool;
    public final WebpDownsampler frameDecoder;

    public WebpByteBufferDecoder(Context context, ArrayPool byteArrayPool, BitmapPool bitmapPool) {
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        frameDecoder = new WebpDownsampler(bitmapPool, byteArrayPool);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) throws IOException {
        if (options.get(disableAnimation)) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

    @Override
    @Nullable
    public Resource<WebpDrawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        byte[] data = new byte[source.remaining()];
        source.get(data, 0, data.length);

        WebpImage webpImage = WebpImage.create(data);
        int sampleSize = SampleSizeCalculator.getSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
        WebpFrameCacheStrategy frameCacheStrategy = options.get(FrameCacheOption.cacheStrategy);
        WebpFrameLoader frameLoader = new WebpFrameLoader(frameDecoder, webpImage, source, sampleSize, frameCacheStrategy);
        frameLoader.advance();
        Bitmap firstBitmap = frameLoader.getCurrentFrame();
        if (firstBitmap == null) {
            return null;
        }
        BitmapPoolHolder<Bitmap> bitmapPoolHolder = BitmapPoolHolder.get();
        WebpDrawable webpDrawable = new WebpDrawable(context, frameLoader, bitmapPool, bitmapPoolHolder, width, height, firstBitmap);
        return new WebpDrawableResource(webpDrawable);
    }
}
