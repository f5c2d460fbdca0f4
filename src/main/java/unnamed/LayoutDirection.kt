package unnamed

/** Compose's layout direction, for the files that name it without an import. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
