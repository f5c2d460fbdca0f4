package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The type scale's small body style, which two-line subtitles (tiles, price rows) are set in. */
val Typography.subtitleStyle: TextStyle get() = bodySmall
