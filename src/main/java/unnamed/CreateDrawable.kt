package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * The surface as a Drawable for a view (DrawableTextViewsBinder's compound drawables): a bitmap surface
 * ([BitmapImage]) as a BitmapDrawable, any other one drawn through [PaintableSurface.draw] at its size.
 */
fun PaintableSurface.createDrawable(resources: Resources): Drawable {
    if (this is BitmapImage) return BitmapDrawable(resources, bitmap)
    val surface = this
    return object : Drawable() {
        override fun draw(canvas: Canvas) = surface.draw(canvas)
        override fun getIntrinsicWidth(): Int = surface.width
        override fun getIntrinsicHeight(): Int = surface.height
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
