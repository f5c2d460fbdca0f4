package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The primary text colour of a theme, in the plain call form the compiled screens use (AnimatedTextLambda). */
fun primaryTextColor(scheme: ColorScheme): Color = scheme.primaryText

/**
 * The primary text colour of the app's colours (the scheme's is its onSurface), packed as the compiled
 * text call takes it (ShareCardComposables' textLabel).
 */
fun primaryTextColor(colors: AppColors): Long = colors.onSurface.value.toLong()
