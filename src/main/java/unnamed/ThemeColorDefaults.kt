package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour roles read from the theme's colour scheme. */
object ThemeColorDefaults {
    @JvmStatic fun outlineColor(colors: ColorScheme): Color = colors.outline

    /** Material's disabled container: the surface colour at 12 % opacity of onSurface. */
    @JvmStatic fun disabledSurfaceColor(colors: ColorScheme): Color = colors.onSurface.copy(alpha = 0.12f)
}
