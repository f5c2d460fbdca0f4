package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's [TextAlign] from the Int that compiled calls pass (1 Left, 2 Right, 3 Center, 4 Justify,
 * 5 Start, 6 End); TextAlign's own constructor is internal to compose.
 */
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
