package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The tint of a card's icon (CardContent's card body): the theme's icon tint ([iconTint], onSurfaceVariant). */
val ColorScheme.cardIconTint: Color get() = iconTint
