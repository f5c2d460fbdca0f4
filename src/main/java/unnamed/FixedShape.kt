package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The theme's full corner shape (ShapeToken.CornerFull, Material 3's "full" key): a circle. */
object FixedShape {
    val instance: Shape = CircleShape
}
