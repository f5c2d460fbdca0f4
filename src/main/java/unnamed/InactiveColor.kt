package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of rows and controls that are not active: the scheme's [inactiveColor]. */
val ColorScheme.inactive: Color get() = inactiveColor
