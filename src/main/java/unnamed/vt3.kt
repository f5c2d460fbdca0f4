package unnamed

/** Compose's rounded rectangle (lost name). */
typealias vt3 = androidx.compose.ui.geometry.RoundRect
