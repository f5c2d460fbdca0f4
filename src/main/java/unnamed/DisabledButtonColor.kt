package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A disabled button's container in [colors] (its content is drawn in surface). */
fun disabledButtonColor(colors: ColorScheme): Color = colors.controlColor
