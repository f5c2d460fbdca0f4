/*
 * Sets transparency on the constructor's map delegate and ignores the passed MapController; remote
 * failures are rethrown as RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class SetTransparency(private val map: MapController2) : (MapController, Float) -> Unit {

    override fun invoke(p1: MapController, p2: Float) {
        try {
            map.mapDelegate.setTransparency(p2)
        } catch (ex: RemoteException) {
            throw RemoteRuntimeException(ex)
        }
    }
}
