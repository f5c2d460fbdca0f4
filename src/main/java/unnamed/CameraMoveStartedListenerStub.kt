package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.CameraMoveStartedReason

/** The map's camera move started listener that MapController sets, on GoogleMap's public listener interface. */
class CameraMoveStartedListenerStub(val listener: MapListenerAdapter) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reasonCode: Int) {
        val cameraController = listener.controller
        with(cameraController.cameraPositionState) {
            // Unrecognised reason codes map to UNKNOWN rather than failing.
            movementReason.value = CameraMoveStartedReason.values().find {
                it.value == reasonCode
            } ?: CameraMoveStartedReason.UNKNOWN
            isMoving.value = true
        }
    }
}
