package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableResource;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A decoder that decodes WebP images from {@link java.nio.ByteBuffer}s.
 */
public class WebpByteBufferDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {

    public static final Option<Boolean> disableAnimation = Option.memory("com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation", false);

    public final Context context;
    public final BitmapPool bitmapPool;
    public final GifBitmapProvider bitmapProvider;

    public WebpByteBufferDecoder(Context context, ArrayPool byteArrayPool, BitmapPool bitmapPool) {
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        bitmapProvider = new GifBitmapProvider(bitmapPool, byteArrayPool);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        if (options.get(disableAnimation)) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

    @Override
    @Nullable
    public Resource<WebpDrawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        byte[] data = new byte[source.remaining()];
        source.get(data, 0, data.length);

        WebpImage webpImage = WebpImage.create(data);
        int sampleSize = SampleSizeCalculator.getSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
        WebpFrameCacheStrategy frameCacheStrategy = options.get(WebpFrameLoader.FRAME_CACHE_STRATEGY);
        WebpDecoder webpDecoder = new WebpDecoder(bitmapProvider, webpImage, source, sampleSize, frameCacheStrategy);
        webpDecoder.advance();
        Bitmap firstBitmap = webpDecoder.getNextFrame();
        if (firstBitmap == null) {
            return null;
        }
        Transformation<Bitmap> unitTransformation = UnitTransformation.get();
        WebpDrawable webpDrawable = new WebpDrawable(context, webpDecoder, bitmapPool, unitTransformation, width, height, firstBitmap);
        return new WebpDrawableResource(webpDrawable);
    }
}
