package unnamed

/** Compose's TextDecoration under another name. */
typealias TextDecorationStyle = androidx.compose.ui.text.style.TextDecoration
