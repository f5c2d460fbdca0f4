/*
 * Declares typed request-extra keys with default values for image loading. It also adds builder
 * helpers: one sets the third flag to false, one reads the bitmap config from decode options, and
 * one targets an ImageView through a display wrapper.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.widget.ImageView
import coil3.request.ImageRequest as LoadRequest

val transformationsKey = RequestExtras.Key<List<ImageTransformation>>(emptyList())
val precisionKey = RequestExtras.Key(ScalingPrecision.Mode.DEFAULT)
val bitmapConfigKey = RequestExtras.Key(BitmapDefaults.defaultConfig)
val colorSpaceKey = RequestExtras.Key<ColorSpace?>(null)
val firstEnabledFlagKey = RequestExtras.Key(true)
val lifecycleKey = RequestExtras.Key<androidx.lifecycle.Lifecycle?>(null)
val secondEnabledFlagKey = RequestExtras.Key(true)
val thirdEnabledFlagKey = RequestExtras.Key(true)
val disabledFlagKey = RequestExtras.Key(false)

/**
 * Overrides the key's default of true on this builder's extras.
 */
fun LoadRequest.Builder.disableThirdFlag() {
    extras.set(thirdEnabledFlagKey, false)
}

fun DecodeOptions.getBitmapConfig(): Bitmap.Config = getExtra(this, bitmapConfigKey)

fun LoadRequest.Builder.target(imageView: ImageView) {
    target(ImageViewDisplay(imageView))
}
