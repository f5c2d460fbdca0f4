package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Border strokes as the compiled image rows build them (ExpandableImageRow: `stroke(1f, borderColor)`, then width / brush). */
object StrokeSpecs {
    /** A solid [color] border [width] dp wide: Compose's BorderStroke. */
    fun stroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
