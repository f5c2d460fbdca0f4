package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The scheme role a screen's header title is drawn in (UrlRefreshScreens' title Text): text on the surface.

val ColorScheme.headerText: Color get() = onSurface
