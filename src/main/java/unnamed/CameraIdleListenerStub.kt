package unnamed

import com.google.android.gms.maps.GoogleMap

/**
 * The map's camera idle listener that MapController sets: the camera stopped, so the camera state stops moving
 * and takes the map's camera position.
 */
class CameraIdleListenerStub(@JvmField val owner: MapListenerAdapter) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val controller = owner.controller
        controller.cameraPositionState.isMoving.value = false
        controller.cameraPositionState.cameraPosition.value = controller.map.cameraPosition
    }
}
