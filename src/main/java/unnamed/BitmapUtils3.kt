/*
 * Picks bitmap configs by SDK level and reads a drawable's pixel size, preferring its backing
 * bitmap over its intrinsic size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

object BitmapUtils3 {
    /**
     * From API 26 (O), RGBA_F16 is accepted alongside ARGB_8888.
     */
    val SUPPORTED_CONFIGS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else arrayOf(Bitmap.Config.ARGB_8888)
    /**
     * HARDWARE exists only from API 26, so older devices get ARGB_8888.
     */
    val PREFERRED_CONFIG =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }

    // Falls back to the intrinsic size when there is no bitmap behind the drawable.
    fun getBitmapHeight(drawable: Drawable): Int {
        return (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
    }

    /**
     * This uses the same fallback as the height: a non-bitmap drawable or a null bitmap gives
     * intrinsicWidth, which is -1 when the drawable has none.
     */
    fun getBitmapWidth(drawable: Drawable): Int {
        return (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
    }
}
