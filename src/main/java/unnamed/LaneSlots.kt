package unnamed

/**
 * RowLayout's lane arrangement: the lane sizes ([IntArrayPair.first]) and lane positions ([IntArrayPair.second])
 * that ChildrenLayoutPolicy builds as an IntArrayPair.
 */
typealias LaneSlots = IntArrayPair
