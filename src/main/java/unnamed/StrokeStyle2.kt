package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Compose's TextDecoration (a line under or through text). */
typealias StrokeStyle2 = TextDecoration

val TextDecoration.Companion.Strikethrough: TextDecoration get() = LineThrough

val TextDecoration.Companion.Default: TextDecoration get() = None
