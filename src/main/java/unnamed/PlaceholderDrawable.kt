package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

/**
 * A [Drawable] that delegates its draw calls to a [PaintableSurface].
 */
class PlaceholderDrawable(
    private val delegate: PaintableSurface
) : Drawable() {
    override fun draw(canvas: Canvas) = delegate.draw(canvas)
    /**
     * Alpha and color filter are ignored; drawing is left entirely to the delegate.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    /**
     * 0 is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = 0
}
