package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of borders and dividers (an input card's border without error, a divider): the scheme's outline. */
val ColorScheme.outlineColor: Color get() = outline
