package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The dividers' colour of [scheme] (its dividerColor role), in the call form the screens use. */
fun dividerColor(scheme: ColorScheme): Color = scheme.dividerColor
