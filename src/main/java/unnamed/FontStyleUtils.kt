@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign, which the text composables take as their alignment. */
typealias FontStyleUtils = TextAlign

/** TextAlign(value) (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End): internal in the library. */
operator fun TextAlign.Companion.invoke(value: Int): TextAlign = values().first { it.value == value }
