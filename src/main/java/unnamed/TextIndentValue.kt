package unnamed

import androidx.compose.ui.text.style.TextIndent

/** Compose's TextIndent (first-line and rest-line indents). */
typealias TextIndentValue = TextIndent

/** No indent (Compose's TextIndent.None). */
val TextIndent.Companion.NONE: TextIndent get() = TextIndent.None
