/*
 * Forwards a non-null progress value to the wrapped remote service and rethrows any
 * RemoteException as a RuntimeHttpException; a null progress does nothing.
 */
package unnamed

import android.os.RemoteException

class RemoteProgressSetter(
    val service: MapController2,
) : Function2<MapController, Int?, Unit> {
    override operator fun invoke(mapController: MapController, progress: Int?) {
        progress?.let {
            try {
                service.service.setProgress(it)
            } catch (e: RemoteException) {
                throw RuntimeHttpException(e)
            }
        }
    }

}
