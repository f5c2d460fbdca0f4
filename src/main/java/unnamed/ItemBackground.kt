package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The background of a list or dropdown item: the scheme's surface. */
val ColorScheme.itemBackground: Color get() = surface
