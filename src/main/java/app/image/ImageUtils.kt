package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Reads a picked or captured photo into a Bitmap; null when the uri can't be opened or decoded.
 */
object ImageUtils {

    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    @JvmStatic
    fun getBitmap(context: Context, uri: Uri): Bitmap? = loadBitmap(context, uri)
}
