package unnamed

object ValueSwapper : (MapController, CameraPositionHolder) -> Unit {
    override fun invoke(controller: MapController, newState: CameraPositionHolder) {
        // Equal states are skipped, which avoids detaching and reattaching the map.
        when (controller.cameraPositionState) {
            newState -> Unit // Camera state is already set
            else -> swapCameraState(controller, newState)
        }
    }

    /**
     * The old state must be detached before reassignment, because its reference is lost
     * afterwards.
     */
    private fun swapCameraState(
        map: MapController,
        newCameraPositionState: CameraPositionHolder
    ) {
        // Detach the map from the old state
        map.cameraPositionState.setMap(null)
        // Assign new state
        map.cameraPositionState = newCameraPositionState
        // Attach the map to the new state
        newCameraPositionState.setMap(map.map)
    }
}
