/*
 * Creates bitmaps on API 26 and later, turning the app's integer format code into a platform
 * config and the Compose colour space into the platform one.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toAndroidColorSpace

/** Bitmap creation from API 26, where a bitmap takes its color space. */
@RequiresApi(Build.VERSION_CODES.O)
object BitmapUtils2 {
    /**
     * Passes null display metrics, so the new bitmap keeps the default density rather than one
     * taken from a display.
     */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, format: BitmapFormat, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
        Bitmap.createBitmap(null as DisplayMetrics?, width, height, format.toAndroidConfig(), hasAlpha, colorSpace.toAndroidColorSpace())
}
