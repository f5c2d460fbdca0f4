package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Passes the text to the node's remote delegate and calls [lH4.m0] when [lH4.x1] reports true.
 * Remote failures are rethrown as [RuntimeRemoteException].
 */
class RemoteTextUpdater : Function2<X02, String?, Unit> {

    override fun invoke(node: X02, text: String?) {
        val target = node.b
        try {
            target.a.z(text)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Each remote call has its own catch, so any RemoteException surfaces as RuntimeRemoteException and skips the
        // later calls.
        val delegate = node.b.a
        val shown: Boolean
        try {
            shown = delegate.x1()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        if (shown) {
            try {
                delegate.m0()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
