package unnamed

/**
 * Compose's Density: pixels per dp and per sp.
 */
typealias Density = androidx.compose.ui.unit.Density
