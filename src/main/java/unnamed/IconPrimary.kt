package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a primary icon: the content colour on surfaces, as ColorScheme.iconColor. */
val ColorScheme.iconPrimary: Color get() = onSurface
