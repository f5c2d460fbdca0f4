/*
 * Links a map to a camera state and ties that link to callbacks. Construction applies the content
 * padding, attaches the map to the camera state and sets a style if one is given. onSuccess
 * registers four camera listeners, each wrapping this controller, while onStart and onFailure
 * detach the map again. Every RemoteException from the map delegate is rethrown as
 * RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Applies the content padding, attaches the camera state to the map and sets the style of the map
 * if one is given.
 */
class MapController(
    val map: MapController2,
    cameraPositionState: MapCameraState,
    mapStyleOptions: String?,
    var density: Density,
    var layoutDirection: LayoutDirection,
    contentPadding: DimensionProvider,
) : ProgressCallback {

    /**
     * Holds the same camera state the init block attaches the map to, and it is assigned only as
     * the last step of init.
     */
    var cameraPositionState: MapCameraState

    init {
        setInternalPadding(this, map, contentPadding)
        cameraPositionState.setMap(map)
        // A null style skips the call, while a RemoteException on setting the style aborts
        // construction before cameraPositionState is assigned.
        mapStyleOptions?.let { styleJson ->
            try {
                map.delegate.setMapStyle(styleJson)
            } catch (e: RemoteException) {
                throw RemoteRuntimeException(e)
            }
        }
        this.cameraPositionState = cameraPositionState
    }

    override fun onStart() {
        // releases the map from the camera state
        cameraPositionState.setMap(null)
    }

    override fun onSuccess() {
        val delegate = map.delegate
        try {
            // Each listener gets its own MapListenerAdapter over this controller, and a failure on
            // one registration stops all the registrations after it.
            delegate.setOnCameraIdleListener(CameraIdleListenerStub(MapListenerAdapter(this)))
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
        try {
            delegate.setOnCameraMoveCanceledListener(MapClickListenerStub(MapListenerAdapter(this)))
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
        try {
            delegate.setOnCameraMoveStartedListener(CameraMoveStartedListenerStub(MapListenerAdapter(this)))
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
        try {
            delegate.setOnCameraMoveListener(CameraMoveListenerStub(MapListenerAdapter(this)))
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }

    override fun onFailure() {
        // releases the map from the camera state
        cameraPositionState.setMap(null)
    }
}
