/*
 * Draws the layout's own content and then, only when condition() returns true on that draw pass,
 * overlays painter with the drawStyle filter through DrawHelper.drawPainter. With useLayer set,
 * the overlay is mirrored horizontally about the canvas centre between a canvas save and the
 * restore in resetAndSetPosition.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.ImageBitmap as ImagePainter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ConditionalDrawLambda(
    val condition: () -> Boolean,
    val useLayer: Boolean,
    val painter: ImagePainter,
    val drawStyle: androidx.compose.ui.graphics.ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        // Content is drawn first, and whether or not the condition holds, so any overlay always
        // lands on top of it.
        p1.drawContent()
        if (condition()) {
            if (useLayer) {
                val canvasSize = p1.size
                val drawParams = p1.drawContext
                // The draw size is captured before the transform so the finally block can put it
                // back.
                val savedSize = drawParams.size
                val nCanvas = drawParams.canvas
                // This save pairs with the restore in resetAndSetPosition, and the finally block
                // runs it even if drawing throws, so later draws never inherit the mirror.
                nCanvas.save()
                try {
                    // Mirror horizontally around the canvas size
                    drawParams.transform.scale(
                        scaleX = -1.0f,
                        scaleY = 1.0f,
                        pivot = canvasSize.center,
                    )
                    DrawHelper.drawPainter(
                        p1,
                        painter = painter,
                        blendMode = drawStyle,
                    )
                } finally {
                    resetAndSetPosition(
                        drawContext = drawParams,
                        size = savedSize,
                    )
                }
            } else {
                // Without a layer the same overlay is drawn unmirrored and with no save or
                // restore.
                DrawHelper.drawPainter(
                    p1,
                    painter = painter,
                    blendMode = drawStyle,
                )
            }
        }
    }
}

/** The end of a transformed draw: restores the canvas saved before the transform and puts back [size]. */
fun resetAndSetPosition(drawContext: DrawContext, size: Size) {
    drawContext.canvas.restore()
    drawContext.size = size
}
