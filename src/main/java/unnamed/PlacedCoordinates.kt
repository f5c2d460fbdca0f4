package unnamed

/** The coordinates of a placed layout node. */
typealias PlacedCoordinates = androidx.compose.ui.layout.LayoutCoordinates
