package unnamed

import android.graphics.ColorSpace

/**
 * Converts between the handle and android.graphics.ColorSpace; the handle's conversion is
 * toAndroidColorSpace in ColorSpaceMapperKt.
 */
fun ColorSpace.fromAndroidColorSpace(): ColorSpaceHandle = toColorSpaceHandle()
