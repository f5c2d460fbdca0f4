package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shapes for bordered boxes and cards (QuotingMap's map card, ModifyIfAction's sky border). */
object BorderUtils {
    /** A shape with rounded corners of [radius] (0.dp gives square corners). */
    fun shape(radius: Dp): Shape = RoundedCornerShape(radius)

    /** The shared border shape: corners rounded by 8dp. */
    val shape: Shape = shape(8.dp)
}
