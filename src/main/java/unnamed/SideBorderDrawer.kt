package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** A side border [strokeWidth] wide as BorderedBox passes it (the width taken unscaled, in pixels). */
fun BorderSide(strokeWidth: Float, color: Color): BorderStyle = BorderStyle(strokeWidth.dp, color)

/**
 * Draws a line along each side that has a border (BorderedBox's drawBehind), each with its own width and color;
 * [rtl] swaps the left and right borders.
 */
class SideBorderDrawer(
    private val top: BorderStyle?,
    private val bottom: BorderStyle?,
    private val right: BorderStyle?,
    private val left: BorderStyle?,
    private val rtl: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val start = if (rtl) right else left
        val end = if (rtl) left else right
        top?.let { drawLine(it.color, Offset(0f, 0f), Offset(size.width, 0f), it.strokeWidth.value) }
        bottom?.let { drawLine(it.color, Offset(0f, size.height), Offset(size.width, size.height), it.strokeWidth.value) }
        start?.let { drawLine(it.color, Offset(0f, 0f), Offset(0f, size.height), it.strokeWidth.value) }
        end?.let { drawLine(it.color, Offset(size.width, 0f), Offset(size.width, size.height), it.strokeWidth.value) }
    }
}
