package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The primary text colour of a theme, in the plain call form the compiled screens use (AnimatedTextLambda). */
fun primaryTextColor(scheme: ColorScheme): Color = scheme.primaryText

/** The primary text colour of the app's colours, as the scheme's is its onSurface (ShareCardComposables). */
fun primaryTextColor(colors: AppColors): Color = colors.onSurface
