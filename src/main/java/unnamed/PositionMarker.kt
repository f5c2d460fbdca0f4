package unnamed

/**
 * A marker into the packed node table (PackedNodesKt): its position, negative when it is counted
 * back from the table's end. Lists of markers are kept sorted by that position.
 */
class PositionMarker(var position: Int)
