package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Round shapes by name (LessonsComposables clips its image ring to [circle]). */
object RoundShapes {
    val circle: Shape = CircleShape
}
