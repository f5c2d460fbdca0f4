package unnamed

/** What LayoutMeasurer3.measure gives: the grid's column sizes and positions (IntArrayPair). */
typealias ModifierContentPropagator = IntArrayPair
