package unnamed

/** Why the map's camera last started moving: maps-compose's CameraMoveStartedReason. */
typealias CameraMovementReason = com.google.maps.android.compose.CameraMoveStartedReason
