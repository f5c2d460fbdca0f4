package unnamed

import androidx.compose.ui.text.TextStyle

/** Compose's text style under its lost name. */
typealias jb4 = TextStyle
