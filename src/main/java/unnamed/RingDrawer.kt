/*
 * Draws an outlined circle centred in the draw area, 10 dp in radius with a 1 dp stroke, coloured
 * from the rose colour's packed value.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class RingDrawer : Function1<DrawScope, Unit> {
    override operator fun invoke(it: DrawScope) {
        it.drawCircle(
            color = Color(CraftsmenColors.colorRose.toULong()),
            radius = with(it) { 10.dp.toPx() },
            style = Stroke(width = with(it) { 1.dp.toPx() })
        )
    }
}
