package unnamed

import kotlin.Unit
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke as BrushHolder

class DrawBehindAction(
    private val strokeWidth: Float,
    private val brush: BrushHolder,
    private val color: Long
) : Function1<DrawScope, Unit> {
    /**
     * Radius puts the stroke's outer edge at half of strokeWidth. For example, 20px becomes 10,
     * and with a 4px brush the radius is 8, so the stroke spans 6 to 10.
     */
    override fun invoke(h: DrawScope) {
        // Convert stroke width to pixels and divide by 2
        val strokeWidthPx = h.toPx(strokeWidth) / 2f

        // Adjust strokeWidthPx to leave space for the outer stroke
        val adjustedStrokeWidth = strokeWidthPx - (brush.width / 2f)

        // Draw a circle with the adjusted radius using the stroke style
        DrawHelper.drawCircle(
            h,
            color = color,
            radius = adjustedStrokeWidth,
            style = brush
        )
    }
}
