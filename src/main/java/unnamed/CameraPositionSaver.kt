/*
 * Saves a map camera's state by returning its current camera position, cast to CameraPosition.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition

class CameraPositionSaver : Function2<StateSaveScope, MapCameraState, CameraPosition> {
    override fun invoke(scope: StateSaveScope, state: MapCameraState): CameraPosition {
        return state.cameraPosition.value as CameraPosition
    }
}
