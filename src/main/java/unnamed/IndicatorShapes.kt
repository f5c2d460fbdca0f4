package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The pager indicator's dot shapes (PagerIndicator). */
object IndicatorShapes {
    val default: Shape = CircleShape
}
