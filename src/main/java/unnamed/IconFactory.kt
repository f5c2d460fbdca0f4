/*
 * Converts a Drawable into a Bitmap at the drawable's intrinsic size. A BitmapDrawable reuses or
 * rescales its own bitmap. Any other drawable is drawn onto a new ARGB_8888 bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object IconFactory {

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        return when (drawable) {
            is BitmapDrawable -> {
                require(drawable.bitmap != null) { "bitmap is null" }
                // The bitmap is reused only when it already matches the intrinsic size, e.g. a
                // 48x48 bitmap for a 48x48 drawable; otherwise a filtered, scaled copy is made.
                if (drawable.intrinsicWidth == drawable.bitmap.width &&
                    drawable.intrinsicHeight == drawable.bitmap.height
                ) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(
                        drawable.bitmap,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        true
                    )
                }
            }

            else -> {
                val intrinsicWidth = drawable.intrinsicWidth
                val intrinsicHeight = drawable.intrinsicHeight

                // The four edges are copied into locals because drawable.bounds may be the
                // drawable's own Rect, which setBounds below overwrites.
                val oldBounds = drawable.bounds
                val oldLeft = oldBounds.left
                val oldTop = oldBounds.top
                val oldRight = oldBounds.right
                val oldBottom = oldBounds.bottom

                // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes
                // that are not positive.
                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                drawable.draw(Canvas(bitmap))

                // Puts back the caller's bounds, so drawing into the bitmap leaves the drawable's
                // layout as it was.
                drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                bitmap
            }
        }
    }

}
