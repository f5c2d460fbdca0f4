package unnamed

/** Compose's TextLayoutResult under another name. */
typealias TextLayoutResult3 = androidx.compose.ui.text.TextLayoutResult
