package unnamed

/** Compose's FontWeight under another name. */
typealias TextFontWeight = androidx.compose.ui.text.font.FontWeight
