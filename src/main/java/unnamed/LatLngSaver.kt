/*
 * Save function that returns a marker state's current position and ignores the scope.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class LatLngSaver : (MapSaveScope, MarkerState) -> LatLng? {
    override fun invoke(scope: MapSaveScope, state: MarkerState): LatLng? {
        return state.positionState.value as LatLng?
    }
}
