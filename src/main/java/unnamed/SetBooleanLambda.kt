/*
 * Sets the given flag on the service behind the stored controller, rethrowing any RemoteException
 * wrapped in RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class SetBooleanLambda(

    private val controller: MapController2

) {
    operator fun invoke(map: MapController, b: Boolean) {
        val controllerBinder = controller.getController()
        val service = controllerBinder.getService()
        try {
            service.setFlag(b)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
