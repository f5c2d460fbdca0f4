package unnamed

/** Compose's LayoutCoordinates, which several files name without an import. */
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
