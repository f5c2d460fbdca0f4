package unnamed

/** Compose's FontWeight under another name. */
typealias TextWeight = androidx.compose.ui.text.font.FontWeight
