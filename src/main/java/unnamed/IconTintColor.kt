package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's icon tint colour ([iconTint] of the scheme). */
fun iconTintColor(colors: ColorScheme): Color = colors.iconTint

/** The colour of an inactive (unselected) control. */
val ColorScheme.inactiveColor: Color get() = onSurfaceVariant
