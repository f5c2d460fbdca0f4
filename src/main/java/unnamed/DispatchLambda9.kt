/*
 * A single callback whose behavior is picked by kind. Kind 0 records an analytics event for a
 * shown rating dialog and ignores its argument. Any other kind treats the argument as a DrawScope
 * and paints three concentric circles.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class DispatchLambda9(
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                AnalyticsTracker.track("pp_rating_dialog_shown", null)
            }

            else -> {
                // Any non-zero kind requires p1 to be a DrawScope, or this cast throws.
                val drawScope = p1 as DrawScope
                val radius = drawScope.size.minDimension / 2f
                // Example: a 24 px square gives radius 12, and at density 2 the inner circle is 10
                // px, leaving a 2 px ring. The last circle, radius 6, is drawn on top in the outer
                // color.
                val innerRadius = radius - with(drawScope) { 1.dp.toPx() }
                val outerColor = Color(CraftsmenColors.colorSurface.toULong())
                drawScope.drawCircle(color = outerColor, radius = radius)
                drawScope.drawCircle(color = Color(CraftsmenColors.colorOnWhite.toULong()), radius = innerRadius)
                drawScope.drawCircle(color = outerColor, radius = radius / 2f)
            }
        }
    }
}
