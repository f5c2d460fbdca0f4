/*
 * Adapts an Android Bitmap to PaintableSurface. Width, height and drawing come straight from the
 * bitmap, visibility is the shareable flag, and intrinsicSize reports the bitmap's memory in
 * bytes. Equality and hashing cover both the bitmap and the flag.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

class BitmapImage(
    val bitmap: Bitmap,
    val shareable: Boolean,
) : PaintableSurface {

    override val intrinsicSize: Long
        get() {
            // Reading the size of a recycled bitmap throws IllegalStateException with its
            // dimensions and config.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                // Estimate from the pixel count and the bytes per pixel of the config
                val pixelCount = bitmap.height * bitmap.width
                val config = bitmap.config
                // Example: a 100 x 50 RGB_565 bitmap gives 5000 pixels x 2 = 10000 bytes; a null
                // or unlisted config counts 4 bytes per pixel.
                val bytesPerPixel = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    // RGBA_F16 is only referenced on API 26 and above, where it exists.
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                (bytesPerPixel * pixelCount).toLong()
            }
        }

    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
    override val isVisible: Boolean get() = shareable

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BitmapImage -> false
        bitmap != other.bitmap -> false
        shareable != other.shareable -> false
        else -> true
    }

    override fun hashCode(): Int = 31 * bitmap.hashCode() + if (shareable) 1231 else 1237

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=$shareable)"
}
