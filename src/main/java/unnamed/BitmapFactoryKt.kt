/*
 * Creates a bitmap of the given size and format with alpha on and wraps it in a BitmapImageSource.
 * API 26 and up pass the default color space; older releases use the plain config.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics

fun createBitmap(width: Int, height: Int, format: BitmapFormat): BitmapImageSource {
    val colorSpace = ColorSpaceDefaults.bitmapColorSpace
    val config = format.toAndroidConfig()
    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        BitmapUtils2.createBitmap(width, height, format, true, colorSpace)
    } else {
        Bitmap.createBitmap(null as DisplayMetrics?, width, height, config).apply {
            setHasAlpha(true)
        }
    }
    return BitmapImageSource(bitmap)
}
