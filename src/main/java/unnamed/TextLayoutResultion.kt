package unnamed

/** Compose's TextLayoutResult under another name. */
typealias TextLayoutResultion = androidx.compose.ui.text.TextLayoutResult
