package unnamed

/** Compose's Placeable under the name the measure policies use. */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
