package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour roles read from the theme's colour scheme. */
object ThemeColorReaders {
    @JvmStatic fun iconTint(colors: ColorScheme): Color = colors.onSurfaceVariant

    @JvmStatic fun secondaryTextColor(colors: ColorScheme): Color = colors.onSurfaceVariant

    @JvmStatic fun highlight(colors: ColorScheme): Color = colors.primary
}
