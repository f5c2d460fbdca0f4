package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

/**
 * The decode options' extras keys that ImageDecoder2 (the BitmapFactory decoder) reads: coil's own
 * keys; preferRgb565ForJpeg is coil's allowRgb565 (the decoder uses RGB_565 for JPEG only).
 */
object ImageRequestKeys {
    val colorSpace: Extras.Key<ColorSpace?> get() = Extras.Key.colorSpace
    val premultipliedAlpha: Extras.Key<Boolean> get() = Extras.Key.premultipliedAlpha
    val bitmapConfig: Extras.Key<Bitmap.Config> get() = Extras.Key.bitmapConfig
    val preferRgb565ForJpeg: Extras.Key<Boolean> get() = Extras.Key.allowRgb565
}
