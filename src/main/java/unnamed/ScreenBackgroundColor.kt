package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A screen's background colour in the scheme ([screenBackground]). */
fun screenBackgroundColor(colors: ColorScheme): Color = colors.screenBackground
