package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The badge's ring and digits (the mover tab row), as [badgeText] on the badge colour. */
val ColorScheme.badgeTextColor: Color get() = badgeText
