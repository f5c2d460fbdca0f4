/*
 * Holds a map camera's position, a moving flag and a movement reason as Compose state, and binds
 * it to at most one GoogleMap at a time. move applies a CameraUpdate to the bound map at once;
 * with no map bound, it queues the update as a PositionCallback. attachMap first snaps a newly
 * bound map to the stored cameraPosition and then runs any queued callback. Only cameraPosition is
 * kept by the saver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * The constructor's position seeds cameraPosition, and it is pushed to each map that attachMap
 * binds later.
 */
class CameraPositionState(position: CameraPosition) {
    val isMoving: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts at NO_MOVEMENT_YET until something records a movement reason.
     */
    val movementReason: MutableState<CameraMovementReason> = mutableStateOf(CameraMovementReason.NO_MOVEMENT_YET)
    val cameraPosition: MutableState<CameraPosition> = mutableStateOf(position)
    val lock: Unit = Unit
    /**
     * Null while no map is bound; attachMap lets this change only from null to a map or from a map
     * to null.
     */
    val map: MutableState<GoogleMap?> = mutableStateOf(null)
    /**
     * Holds at most one queued action, so only the latest move made without a map survives until a
     * map is bound.
     */
    val pendingCallback: MutableState<PositionCallback?> = mutableStateOf(null)
    val pendingUpdate: MutableState<CameraUpdate?> = mutableStateOf(null)

    /**
     * Either moves the bound map right away or defers the update until attachMap binds a map.
     */
    fun move(update: CameraUpdate) {
        synchronized(lock) {
            val currentMap = map.value
            pendingUpdate.value = null
            if (currentMap == null) {
                // No map yet: apply the update once one is attached.
                val callback = PendingMoveUpdate(update)
                pendingCallback.value
                // Replacing the callback drops any earlier queued move. For example, move(A) then
                // move(B) with no map applies only B on attach.
                pendingCallback.value = callback
            } else {
                currentMap.moveCamera(update)
            }
        }
    }

    /** [attachMap] under the setter name the map controller uses when it swaps camera states (ValueSwapper). */
    fun setMap(newMap: GoogleMap?) = attachMap(newMap)

    /**
     * Calling with null twice does nothing, and binding a second map while one is bound throws.
     * Swapping maps therefore needs a detach (null) before the new attach.
     */
    fun attachMap(newMap: GoogleMap?) {
        synchronized(lock) {
            if (map.value == null && newMap == null) {
                return
            }
            if (map.value != null && newMap != null) {
                throw IllegalStateException("CameraPositionState may only be associated with one GoogleMap at a time")
            }
            map.value = newMap
            if (newMap == null) {
                isMoving.value = false
            } else {
                // The stored position is applied before the queued callback runs, so a pending
                // move lands on top of it.
                newMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.value))
            }
            val callback = pendingCallback.value
            if (callback != null) {
                // The callback is cleared before it is invoked, so it runs only once.
                pendingCallback.value = null
                // On detach this passes null, and PendingMoveUpdate then does nothing, so the
                // queued move is discarded.
                callback.onMapBound(newMap)
            }
        }
    }

    companion object {
        /**
         * Only the camera position is persisted. A restored state has no map, no pending move,
         * isMoving false and NO_MOVEMENT_YET.
         */
        val saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.cameraPosition.value },
            restore = { CameraPositionState(it) }
        )
    }

    object Factory {
        @JvmStatic
        fun create(position: CameraPosition): CameraPositionState {
            return CameraPositionState(position)
        }

        @JvmStatic
        fun createDefault(): CameraPositionState {
            return create(
                CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
            )
        }
    }

    interface PositionCallback {
        fun onMapBound(map: GoogleMap?)
    }

    /**
     * Deferred moveCamera for move(); it ignores a null map.
     */
    class PendingMoveUpdate(private val update: CameraUpdate) : CameraPositionState.PositionCallback {
        override fun onMapBound(map: GoogleMap?) {
            if (map != null) {
                map.moveCamera(update)
            }
        }
    }
}
