/*
 * Draws a stroked circle, centred in the draw area, whose outer stroke edge spans a diameter equal
 * to the offset.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class DrawBehindOffset(
    private val offset: Dp,
    private val brush: Stroke,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val drawOffset = offset.toPx()
            // Half the stroke width is subtracted so the stroke stays inside the circle: an offset
            // of 24 px with a 4 px stroke gives radius 10 and an outer edge at 12.
            drawCircle(color = color, radius = drawOffset / 2 - brush.width / 2, style = brush)
        }
    }
}
