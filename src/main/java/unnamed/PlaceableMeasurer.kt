package unnamed

/** A child layout that can be measured into a placeable. */
typealias PlaceableMeasurer = androidx.compose.ui.layout.Measurable
