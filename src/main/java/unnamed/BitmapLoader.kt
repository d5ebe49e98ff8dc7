package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a drawable resource into a bitmap. */
object BitmapLoader {
    /**
     * Decodes at the resource's density-scaled size, with no sampling.
     */
    fun load(context: Context, resId: Int): Bitmap = BitmapFactory.decodeResource(context.resources, resId)
}
