package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's composition locals under the names the buttons and headers read them. */
object AppThemeLocals {
    val localTypography: ProvidableCompositionLocal<Typography> get() = TypographyLocals.localTypography

    val LocalAppColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColors
}
