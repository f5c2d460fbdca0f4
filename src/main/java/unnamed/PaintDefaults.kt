/*
 * Shares a single Paint with anti-aliasing and bitmap filtering on.
 */
package unnamed

import android.graphics.Paint

object PaintDefaults {
    val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
