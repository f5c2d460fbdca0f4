/*
 * Draws a rounded rectangle in the background colour with a shadow layer in the shadow colour.
 * Blur, offsets and corner radius are converted to pixels through the draw scope.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas

class ShadowDraw(
    val blurRadius: Float,
    val dx: Float,
    val dy: Float,
    val cornerRadius: Float,
    val backgroundColor: Int,
    val shadowColor: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val androidPaint = PaintFactory.create()
        val paint: Paint = androidPaint.paint
        paint.color = backgroundColor

        // The Android paint's shadow layer is drawn along with the shape itself, offset by dx and
        // dy and blurred by the radius.
        paint.setShadowLayer(
            drawScope.toPx(blurRadius),
            drawScope.toPx(dx),
            drawScope.toPx(dy),
            shadowColor
        )

        val width = drawScope.size.width
        val height = drawScope.size.height
        // Spans from the origin to the full scope size, so the shape fills the whole draw area.
        canvas.nativeCanvas.drawRoundRect(
            0f,
            0f,
            width,
            height,
            drawScope.toPx(cornerRadius),
            drawScope.toPx(cornerRadius),
            paint
        )
    }
}
