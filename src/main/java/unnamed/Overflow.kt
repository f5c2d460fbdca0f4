@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextOverflow

/** Compose's TextOverflow from its packed value (1 Clip, 2 Ellipsis, 3 Visible), as the compiled screens pass it. */
fun Overflow(value: Int): TextOverflow = TextOverflow(value)
