package unnamed

/** Compose's IntRect under its lost name (TextLineMeasurer's layout bounds). */
typealias BA1 = androidx.compose.ui.unit.IntRect
