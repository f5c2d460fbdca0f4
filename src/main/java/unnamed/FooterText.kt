package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a small hint (footer) text under a title: the scheme's secondary text colour. */
fun ColorScheme.footerText(): Color = onSurfaceVariant
