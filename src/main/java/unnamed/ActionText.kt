package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The text of a clickable text action (resend, log out): the scheme's [primary], as [secondaryButtonText]. */
val ColorScheme.actionText: Color get() = primary
