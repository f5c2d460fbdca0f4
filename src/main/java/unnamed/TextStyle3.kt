package unnamed

/** Compose's TextStyle under another name. */
typealias TextStyle3 = androidx.compose.ui.text.TextStyle
