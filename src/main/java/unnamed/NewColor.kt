package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A banner's text colour (BannerTextLambda): the scheme's text colour on its surfaces. */
val ColorScheme.newColor: Color get() = onSurface
