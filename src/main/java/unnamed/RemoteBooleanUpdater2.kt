/*
 * Sets the enabled flag on the scope delegate's remote object, rethrowing any RemoteException
 * wrapped in RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class RemoteBooleanUpdater2 : Function2<UpdateScope2, Boolean, Unit> {
    override fun invoke(scope: UpdateScope2, booleanValue: Boolean) {
        val target = scope.delegate
        try {
            target.remote.setEnabled(booleanValue)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
