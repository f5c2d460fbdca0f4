/*
 * Estimates bitmap memory: byteCount multiplies width by height by the bytes per pixel of a
 * config, and allocationSize reads a live bitmap's allocation and rejects recycled ones.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build

fun byteCount(
    width: Int, height: Int, config: Bitmap.Config?,
): Int {
    // Without a config, ARGB_8888 is assumed
    val computedConfig = config ?: Bitmap.Config.ARGB_8888
    val bytesPerPixel = when {
        computedConfig == Bitmap.Config.ALPHA_8 -> 1
        computedConfig == Bitmap.Config.RGB_565 -> 2
        computedConfig == Bitmap.Config.ARGB_4444 -> 2
        // RGBA_F16 exists only from API 26, so the version check comes first and older devices
        // never compare against it.
        Build.VERSION.SDK_INT >= 26 && computedConfig == Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }
    // For example, 100 by 50 in RGB_565 gives 10000 bytes.
    return width * height * bytesPerPixel
}

fun allocationSize(bitmap: Bitmap) = if (bitmap.isRecycled) throw IllegalStateException(
    "Cannot obtain size for recycled Bitmap: $bitmap" + "[" + bitmap.width + "x" + bitmap.height + "] " + bitmap.config,
) else try {
    bitmap.allocationByteCount
} catch (e: NullPointerException) {
    // Fall back to the row-based size
    bitmap.rowBytes * bitmap.height
}
