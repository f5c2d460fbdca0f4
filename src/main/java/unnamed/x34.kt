@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign under its lost name. */
typealias x34 = TextAlign
