package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.ImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

object PainterFactory {
    /** The main-thread handler that drawable painters post their redraws on (DrawablePainters.painterLazy). */
    operator fun invoke(): Handler = Handler(Looper.getMainLooper())

    /** A drawable resource as a painter (compose's painterResource; SelectableChipKt). */
    @androidx.compose.runtime.Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    fun toPainter(
        image: PaintableSurface,
        context: Context,
        defaultColor: Int
    ): Painter {
        // Only bitmaps use defaultColor; any surface that is neither a drawable nor a bitmap falls
        // back to ImagePainter.
        return when (image) {
            is DrawableImage -> {
                // mutate() gives this drawable its own state, so changes made through the painter
                // do not affect other users of the resource.
                val drawable = image.toDrawable(context.resources).mutate()
                DrawablePainter(drawable)
            }
            is BitmapImage -> {
                val bitmap = image.bitmap
                BitmapPainters.create(BitmapImageSource(bitmap), defaultColor)
            }
            else -> ImagePainter(image as? coil3.Image ?: SurfaceImage(image))
        }
    }

    /** Hands a surface that is no coil image to coil's ImagePainter, member for member. */
    private class SurfaceImage(private val surface: PaintableSurface) : coil3.Image {
        override val size: Long get() = surface.intrinsicSize
        override val width: Int get() = surface.width
        override val height: Int get() = surface.height
        override val shareable: Boolean get() = surface.isVisible
        override fun draw(canvas: android.graphics.Canvas) = surface.draw(canvas)
    }
}
