package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Text colors of the theme's scheme, read by role (PullRefreshContent's subtitle). */
object TextColors {
    /** The secondary text color: the same role as ColorRoles.secondaryText. */
    fun secondary(colors: ColorScheme): Color = ColorRoles.secondaryText(colors)
}
