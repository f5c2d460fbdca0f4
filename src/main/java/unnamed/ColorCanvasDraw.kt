package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** ProfilePadding's draw block: fills the drawn area with [color] (a packed Color); [size] is the area's size the modifier sets. */
class ColorCanvasDraw(val size: Float, val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()))
    }
}
