package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's muted text colour (MessageItem's description) as an extension: [ColorKeys.mutedTextColor]. */
fun ColorScheme.mutedTextColor(): Color = ColorKeys.mutedTextColor(this)
