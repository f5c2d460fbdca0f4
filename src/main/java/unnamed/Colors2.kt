package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colors of the theme's scheme, read by role. */
object Colors2 {
    fun accentColor(colors: ColorScheme): Color = colors.accent

    fun border(colors: ColorScheme): Color = colors.outline

    fun textSecondary(colors: ColorScheme): Color = colors.onSurfaceVariant

    fun black(colors: ColorScheme): Color = Color.Black

    /** The dividers' colour (the suggestion list's rules), the scheme's dividerColor. */
    fun dividerColor(colors: ColorScheme): Color = colors.dividerColor()
}
