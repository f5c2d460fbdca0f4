package unnamed

/** maps-compose's CameraPositionState under its lost name (a location's map camera). */
typealias JH = com.google.maps.android.compose.CameraPositionState
