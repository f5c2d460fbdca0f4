package unnamed

import android.os.RemoteException

/**
 * Forwards the flag to the map's remote delegate and rethrows remote failures unchecked.
 */
internal class RemoteBooleanSetter2(val mapHolder: MapController2) :
    Function2<MapController, Boolean, Unit> {
    override fun invoke(remoteMapController: MapController, booleanValue: Boolean) {
        val iMapController: IMapController = mapHolder.map
        try {
            iMapController.delegate.setEnabled(booleanValue)
        } catch (e: RemoteException) {
            // Remote failures surface as RemoteRuntimeException wrapping the RemoteException;
            // other exceptions propagate unchanged.
            throw RemoteRuntimeException(e)
        }
    }
}
