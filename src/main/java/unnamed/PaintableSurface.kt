/*
 * Contract for anything drawable onto an Android Canvas, with size and visibility.
 */
package unnamed

import android.graphics.Canvas

interface PaintableSurface {
    val intrinsicSize: Long
    fun draw(canvas: Canvas)
    val isVisible: Boolean
    val width: Int
    val height: Int
}
