package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

/** [range] kept inside a text of [length] characters (TextFieldState4's initial selection), as Compose's text field state coerces it. */
fun coerceRange(length: Int, range: TextRange): TextRange = range.coerceIn(0, length)
