package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The background colour of [colors] (a full-area content background). */
fun backgroundColor(colors: ColorScheme): Color = colors.background
