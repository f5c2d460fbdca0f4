package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The round (circle) shape that tile icons are clipped and outlined with. */
val RoundShape: Shape = CircleShape
