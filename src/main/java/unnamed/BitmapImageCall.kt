package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/**
 * bitmapImage as MapMarker calls it (bitmap, content description, width and height in whole dp).
 * Hands on to ImageLayout's bitmapImage, which draws the bitmap without a content description
 * (the one caller passes none).
 */
@Composable
fun bitmapImage(bitmap: Bitmap?, contentDesc: String?, width: Int, height: Int) {
    bitmapImage(width = width.toFloat(), height = height.toFloat(), bitmapImage = bitmap)
}
