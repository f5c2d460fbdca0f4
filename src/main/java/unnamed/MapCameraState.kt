package unnamed

/** The camera state a map controller attaches its map to (MapController, CameraPositionSaver): CameraPositionState. */
typealias MapCameraState = CameraPositionState
