/*
 * Draws a line in the given color along x equal to half the radius in pixels, from the top to the
 * full height; a radius of 8px puts it at x=4.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShadowBehindDrawer(
    val radius: Dp,
    val color: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val startX = scope.toPx(radius)
        val offset = Offset(startX / 2f, 0.0f)
        val to = Offset(scope.toPx(radius) / 2f, PackedSize.getHeight(scope.size))
        val blur = scope.toPx(radius)
        DrawHelper.drawLineFill(scope, color, offset, to, blur, 0, 496)
    }
}
