package unnamed

/** Lost name of Compose's FontStyle. */
typealias l61 = androidx.compose.ui.text.font.FontStyle
