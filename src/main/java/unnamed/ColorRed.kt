package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The unread marker's red (the offer card's creation date while unread): the scheme's error role, as [badgeColor]. */
val ColorScheme.colorRed: Color get() = error
