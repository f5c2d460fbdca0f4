@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Compose's TextDecoration under its lost name; `i44.c` is TextDecoration.Underline. */
typealias i44 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
