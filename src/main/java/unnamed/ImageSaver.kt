package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** Saves pictures to the phone's gallery. */
object ImageSaver {
    /** Saves [bitmap] as JPEG [name] under Pictures/[folder] (Pictures when empty); false when it fails. */
    fun saveBitmap(bitmap: Bitmap, context: Context, name: String, folder: String, quality: Int): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, listOf(Environment.DIRECTORY_PICTURES, folder).filter { it.isNotEmpty() }.joinToString("/"))
            }
        }
        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
