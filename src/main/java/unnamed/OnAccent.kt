package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of content (text, icons) drawn on the brand [accent] (a dark blue): white. */
val ColorScheme.onAccent: Color get() = Color(CraftsmenColors.colorWhite.toULong())
