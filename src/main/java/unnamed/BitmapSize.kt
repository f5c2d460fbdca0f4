package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The bitmap's width for a bitmap drawable, else the drawable's intrinsic width. */
val Drawable.bitmapWidth: Int
    get() = (this as? BitmapDrawable)?.bitmap?.width ?: intrinsicWidth

/** The bitmap's height for a bitmap drawable, else the drawable's intrinsic height. */
val Drawable.bitmapHeight: Int
    get() = (this as? BitmapDrawable)?.bitmap?.height ?: intrinsicHeight
