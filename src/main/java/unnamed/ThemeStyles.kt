package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's style values read from its color scheme (CompositionLocals.LocalThemeStyle). */
object ThemeStyles {
    /** The theme's icon tint ([iconTint], onSurfaceVariant). */
    fun iconTint(scheme: ColorScheme): Color = scheme.iconTint
}
