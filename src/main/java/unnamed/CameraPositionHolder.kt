package unnamed

/** The camera state ValueSwapper moves a map controller to: CameraPositionState. */
typealias CameraPositionHolder = CameraPositionState
