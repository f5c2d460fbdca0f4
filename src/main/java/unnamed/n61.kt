@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight under its lost name. */
typealias n61 = FontWeight

// The weights the code uses, under their lost field names (the companion's fields in declaration
// order: W100..W900, then Thin..Black, so d = W400, r = Black); t is the weight titles and the
// active tab use.

val FontWeight.Companion.d: FontWeight get() = FontWeight.W400
val FontWeight.Companion.r: FontWeight get() = FontWeight.Black
val FontWeight.Companion.t: FontWeight get() = FontWeight.Bold
