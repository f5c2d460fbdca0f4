/*
 * Fills the draw area in two colours, split at the threshold fraction of its width.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class GradientDrawer(
    private val threshold: Float,
    private val primaryColor: Color,
    private val secondaryColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val width = canvas.size.width
        canvas.drawRect(color = primaryColor, size = Size(width * threshold, canvas.size.height))
        // With no size given, the rectangle runs from topLeft to the far edge; for example, width
        // 200 and threshold 0.25 give primary over 0–50 and secondary over 50–200.
        canvas.drawRect(color = secondaryColor, topLeft = Offset(canvas.size.width * threshold, 0f))
    }
}
