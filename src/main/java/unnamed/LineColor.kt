package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a divider line in [colorScheme]: its outline variant, as Material 3 draws dividers. */
fun lineColor(colorScheme: ColorScheme): Color = colorScheme.outlineVariant
