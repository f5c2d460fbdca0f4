package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The text of a clickable text action (resend, log out): the scheme's [primary], as [secondaryButtonText]. */
val ColorScheme.actionText: Color get() = primary

/** The theme's action colour (NavigationButton's tooltip), the scheme's [primary] as its siblings [actionText] and actionColor. */
val ColorScheme.action: Color get() = primary
