package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Text colours of the theme's scheme by role, as ThemeColorReaders reads them.

/** Secondary (supporting) text. */
val ColorScheme.secondaryTextColor: Color get() = onSurfaceVariant

fun secondaryTextColor(colors: ColorScheme): Color = colors.secondaryTextColor

/** The text of a selected value. */
val ColorScheme.selectedTextColor: Color get() = onSurface
