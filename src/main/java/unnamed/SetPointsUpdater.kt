/*
 * Pushes a polyline's new points to its delegate through the scope's handle, wrapping a
 * RemoteException in a RuntimeRemoteException.
 */
package unnamed

import android.os.RemoteException

/**
 * Callback for apply changes to points.
 */
class SetPointsUpdater : Function2<PolylineScope, List<LatLng>, Unit> {
    override fun invoke(scope: PolylineScope, points: List<LatLng>) {
        val handle = scope.handle
        try {
            // Null points fail here, before the delegate is called.
            Preconditions.checkNotNull(points, "points must not be null.")
            handle.delegate.setPoints(points)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
