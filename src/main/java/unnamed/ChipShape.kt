package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A chip's outline: fully rounded ends. */
val ChipShape: Shape = RoundedCornerShape(percent = 50)
