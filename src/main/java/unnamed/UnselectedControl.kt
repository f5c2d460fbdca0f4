package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of an unselected selection control (TabRow's radio buttons): material3's role for it, onSurfaceVariant. */
val ColorScheme.unselectedControl: Color get() = onSurfaceVariant
