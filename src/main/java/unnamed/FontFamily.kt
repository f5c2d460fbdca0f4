package unnamed

/** Compose's FontFamily, which files of this package name without an import. */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
