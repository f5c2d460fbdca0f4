package unnamed

/** The coordinates that an onGloballyPositioned callback receives (BooleanStateSetter's kind 1). */
typealias PositionInfo = androidx.compose.ui.layout.LayoutCoordinates
