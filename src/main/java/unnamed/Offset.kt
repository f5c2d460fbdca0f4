package unnamed

/** Compose's Offset, which files of this package name without an import. */
typealias Offset = androidx.compose.ui.geometry.Offset
