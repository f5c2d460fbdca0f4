package unnamed

/** Compose's FontStyle (normal 0, italic 1). */
typealias TextFontStyle = androidx.compose.ui.text.font.FontStyle
