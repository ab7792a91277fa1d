/*
 * Captures a laid-out view as an ARGB_8888 bitmap, and writes a bitmap as a PNG into the shared
 * image collection through MediaStore.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/** Draws a view into a bitmap and saves a bitmap to the picture gallery. */
object ScreenShotUtils {
    fun requestScreenShot(view: View): Bitmap? {
        // A view not yet measured or laid out has zero size, and createBitmap rejects zero
        // dimensions, so null is returned instead.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "poster_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // use closes the stream even if compress throws; PNG is lossless, so the quality value 100
        // has no effect.
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
