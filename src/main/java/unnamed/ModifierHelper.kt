package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Border helpers for the hand-compiled composables (PriceLabel, ShapeComponents). */
object ModifierHelper {

    /** A border drawn with a brush (a BorderStroke's width and brush), clipped to [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier =
        modifier.border(width, brush, shape)

    /** A solid border [width] dp wide. */
    @JvmStatic
    fun withBorder(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    /** As above, the color given as Compose's packed color value (as ColorFactory.create reads a Long). */
    @JvmStatic
    fun withBorder(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier =
        withBorder(modifier, width, Color(color.toULong()), shape)
}
