package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The icon tint of the theme's scheme ([ColorReaders.getIconTint]), in the plain form the icons call. */
fun getIconTintColor(colors: ColorScheme): Color = ColorReaders.getIconTint(colors)
