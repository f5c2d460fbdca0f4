/*
 * Draws a soft shadow behind a composable. A rounded rectangle the size of the element is painted
 * on the native canvas with the transparent color as its fill and a shadow layer in the alpha
 * color, so mostly the shadow shows.
 */
package unnamed

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun Modifier.addGradientBorder(
    color: EW,
    alpha: Float,
    cornerRadius: Dp,
    borderWidth: Float,
    offsetFromLeft: Float,
    offsetFromTop: Float
): Modifier = composed {
    // Shadow color with the given alpha, and the same color fully transparent
    val linearGradientColor = intArrayOf(
        KW.i(EW.c(alpha, color.a)),
        KW.i(EW.c(0.0f, color.a))
    )
    // The block is keyed on each input it captures, so it is rebuilt only when one of them
    // changes. The int array is new on every composition, so its two elements are the keys rather
    // than the array itself.
    val shadowDrawing: DrawScope.() -> Unit = remember(
        linearGradientColor[1], cornerRadius, borderWidth,
        offsetFromLeft, linearGradientColor[0], offsetFromTop
    ) {
        {
            drawIntoCanvas {
                // setShadowLayer exists only on the framework Paint, so the Compose Paint is
                // converted first.
                val paint = Paint().asFrameworkPaint()
                paint.color = linearGradientColor[1]
                // borderWidth is read as dp and converted to pixels for the blur radius, while
                // both offsets are passed as raw pixels.
                paint.setShadowLayer(
                    borderWidth.dp.toPx(),
                    offsetFromLeft, offsetFromTop,
                    linearGradientColor[0]
                )
                val cornerRadius = cornerRadius.toPx()
                it.nativeCanvas.drawRoundRect(
                    0f, 0f, size.width, size.height,
                    cornerRadius, cornerRadius,
                    paint
                )
            }
        }
    }
    drawBehind(shadowDrawing)
}
