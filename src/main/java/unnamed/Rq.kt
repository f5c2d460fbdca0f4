package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The theme's colour roles under their lost static names, called by the hand-compiled screens with the
 * composition's colour scheme (LocalColorScheme's ColorScheme).
 */
object Rq {
    /** The divider colour (ColorScheme3's divider): the line of a HorizontalDivider (pD0.b). */
    @JvmStatic
    fun g(colorScheme: ColorScheme): Color = colorScheme.divider

    /** The secondary text colour (ColorScheme3's textSecondary): unselected tags and their separators. */
    @JvmStatic
    fun l(colorScheme: ColorScheme): Color = colorScheme.textSecondary
}
