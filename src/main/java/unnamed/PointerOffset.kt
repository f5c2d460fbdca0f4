package unnamed

/** A pointer position. */
typealias PointerOffset = androidx.compose.ui.geometry.Offset
