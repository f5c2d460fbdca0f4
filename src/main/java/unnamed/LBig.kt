package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The screen background colour (the scheme's background), as the loading placeholders are filled with it. */
val ColorScheme.LBig: Color get() = background
