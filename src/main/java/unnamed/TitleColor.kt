package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The title role read as a call (AttachmentsKt's hint texts); the same colour as the titleColor
// property beside the other roles in ColorScheme.kt.
fun ColorScheme.titleColor(): Color = ThemeColors.titleColor(this)

// The attachment thumbnail's background while the image loads: no own colour is given in the tree,
// so the scheme's surfaceVariant.
fun ColorScheme.thumbnailBackgroundColor(): Color = surfaceVariant
