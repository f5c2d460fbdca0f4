/*
 * Function object that wraps each map CameraPosition in a new CameraPositionState.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition

class CameraPositionMapper : Function1<CameraPosition, CameraPositionState> {
    public override fun invoke(position: CameraPosition): CameraPositionState {
        return CameraPositionState(position)
    }
}
