/*
 * Helpers that turn image data into Android bitmap types. One unwraps an image source to its
 * platform bitmap, and the other maps an integer config code to a Bitmap.Config.
 */
package unnamed

import coil3.decode.ImageSource
import android.graphics.Bitmap
import android.os.Build

/**
 * Only a BitmapImageSource carries a bitmap, so any other source throws instead of decoding.
 */
internal fun ImageSource.asAndroidBitmap(): Bitmap =
    when (this) {
        is BitmapImageSource -> this.bitmap
        else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }

/**
 * Get android.graphics.Bitmap.Config corresponding to the given config value
 */
internal fun Int.toAndroidConfig(): Bitmap.Config {
    return when {
        isSameConfig(this, 0) -> Bitmap.Config.ARGB_8888
        isSameConfig(this, 1) -> Bitmap.Config.ALPHA_8
        isSameConfig(this, 2) -> Bitmap.Config.RGB_565
        // Codes 3 and 4 only match on API 26 and above; on older devices they fall through to the
        // ARGB_8888 default.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            isSameConfig(this, 3) -> Bitmap.Config.RGBA_F16
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            isSameConfig(this, 4) -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}
