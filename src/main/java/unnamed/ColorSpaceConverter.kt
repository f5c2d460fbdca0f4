package unnamed

import android.graphics.ColorSpace

/**
 * Converts between the handle and android.graphics.ColorSpace.
 */
fun ColorSpaceHandle.toAndroidColorSpace(): ColorSpace = toPlatformColorSpace(this)

fun ColorSpace.fromAndroidColorSpace(): ColorSpaceHandle = fromPlatformColorSpace(this)
