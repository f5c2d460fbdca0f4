/*
 * Installs or clears the my-location button click listener on a map controller's delegate. A null
 * listener clears it, any other listener is wrapped in a stub, and remote failures are rethrown as
 * RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

object SetMyLocationButtonListener : (MapController2, MapController2.Listener?) -> Unit {

    override fun invoke(
        p1: MapController2,
        p2: MapController2.Listener?,
    ) {
        val mapDelegate = p1.mapDelegate
        try {
            if (p2 == null) {
                mapDelegate.setOnMyLocationButtonClickListener(null)
            } else {
                mapDelegate.setOnMyLocationButtonClickListener(OnMyLocationButtonClickListenerStub(p2))
            }
        } catch (ex: RemoteException) {
            throw RemoteRuntimeException(ex)
        }
    }
}
