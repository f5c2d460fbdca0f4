package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The secondary (supporting) text colour of the app's colours, in the plain call form the compiled
 * share card (ShareCardComposables) reads it for its two body lines: the palette's muted grey.
 */
fun secondaryTextColor(colors: AppColors): Color = colors.iconColor
