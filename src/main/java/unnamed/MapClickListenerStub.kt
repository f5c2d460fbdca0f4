package unnamed

import com.google.android.gms.maps.GoogleMap

/**
 * The second listener MapController sets (the camera properties node of maps-compose sets the camera move
 * canceled listener there): a canceled camera move leaves the camera state not moving.
 */
class MapClickListenerStub(@JvmField val owner: MapListenerAdapter) : GoogleMap.OnCameraMoveCanceledListener {
    override fun onCameraMoveCanceled() {
        owner.controller.cameraPositionState.isMoving.value = false
    }
}
