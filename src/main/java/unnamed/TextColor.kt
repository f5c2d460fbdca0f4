package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The text colour of a theme, in the plain call form the compiled screens use (HelpSectionKt). */
fun textColor(scheme: ColorScheme): Color = scheme.textColor

/** The text colour of the app's colours (NavigationButton, ContentComposable). */
fun textColor(colors: AppColors): Color = colors.textColor
