package unnamed

/** The state of a map marker node (MapMarkerNode.markerState): the marker's MarkerState. */
typealias MarkerStateHolder = MarkerState
