package unnamed

/** Compose's TextLayoutResult: a text's layout input, its laid-out paragraphs and its size. */
typealias TextLayoutInfo = androidx.compose.ui.text.TextLayoutResult
