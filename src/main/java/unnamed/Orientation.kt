package unnamed

/** Compose's layout orientation (Vertical, Horizontal), named here without an import. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
