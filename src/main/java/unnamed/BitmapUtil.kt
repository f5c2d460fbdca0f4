package unnamed

import android.graphics.Bitmap

/** Bitmap sizes as the bitmap pool counts them. */
object BitmapUtil {
    /** The bytes [bitmap]'s pixels take in memory (its allocation, which a reused bitmap may exceed its size by). */
    @JvmStatic
    fun getByteSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
