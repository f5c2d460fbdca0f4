package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's black, as the craftsmen dialogs read it from their colour scheme ([Colors2.black]). */
val ColorScheme.black: Color get() = Colors2.black(this)
