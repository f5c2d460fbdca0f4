@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Compose's TextLayoutResult under its lost name. */
typealias Q94 = TextLayoutResult
