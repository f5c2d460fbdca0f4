package unnamed

/** Compose's TextStyle under another name. */
typealias TextStyle2 = androidx.compose.ui.text.TextStyle
