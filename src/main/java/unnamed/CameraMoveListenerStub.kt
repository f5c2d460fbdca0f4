package unnamed

import com.google.android.gms.maps.GoogleMap

/** The map's camera move listener that MapController sets, on GoogleMap's public listener interface. */
class CameraMoveListenerStub(@JvmField val owner: MapListenerAdapter) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        val controller = owner.controller as MapController
        val position = controller.map.delegate.cameraPosition
        // The position is stored in the camera state on every move.
        controller.cameraPositionState.cameraPosition.value = position
    }
}
