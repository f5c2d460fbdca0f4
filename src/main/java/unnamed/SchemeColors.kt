package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour roles of the theme's scheme that the surfaces and chips read. */
object SchemeColors {
    /** The border of a padded surface. */
    fun borderColor(colors: ColorScheme): Color = colors.outlineVariant

    fun surfaceOf(colors: ColorScheme): Color = colors.surface

    /** The border of an unselected chip. */
    fun unselectedColor(colors: ColorScheme): Color = colors.outline
}
