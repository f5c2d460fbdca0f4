package unnamed

import android.graphics.Bitmap
import coil3.Extras
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.premultipliedAlpha
import coil3.request.transformations
import coil3.transform.Transformation

/**
 * The image request's extras keys that ImageRequestHelper (coil's request checks) reads: coil's own
 * keys, under the names the helper uses.
 */
object ImageKeys {
    val bitmapConfigKey: Extras.Key<Bitmap.Config> get() = Extras.Key.bitmapConfig
    val premultipliedKey: Extras.Key<Boolean> get() = Extras.Key.premultipliedAlpha
    val transformationsKey: Extras.Key<List<Transformation>> get() = Extras.Key.transformations
    val allowConversionKey: Extras.Key<Boolean> get() = Extras.Key.allowConversionToBitmap
}
