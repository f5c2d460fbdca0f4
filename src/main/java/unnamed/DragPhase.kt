package unnamed

/** maps-compose's marker drag phase (START, DRAG, END) under the name the marker drag listener uses. */
typealias DragPhase = com.google.maps.android.compose.DragState
