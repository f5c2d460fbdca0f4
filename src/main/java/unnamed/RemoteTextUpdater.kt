package unnamed

import android.os.RemoteException

/**
 * Passes the text to the node's remote delegate and calls [lH4.m0] when [lH4.x1] reports true.
 * Remote failures are rethrown as [Ou3].
 */
class RemoteTextUpdater : Function2<X02, String?, Unit> {

    override fun invoke(node: X02, text: String?) {
        val target = node.b
        try {
            target.a.z(text)
        } catch (e: RemoteException) {
            throw Ou3(e)
        }
        // Each remote call has its own catch, so any RemoteException surfaces as Ou3 and skips the
        // later calls.
        val delegate = node.b.a
        val shown: Boolean
        try {
            shown = delegate.x1()
        } catch (e: RemoteException) {
            throw Ou3(e)
        }
        if (shown) {
            try {
                delegate.m0()
            } catch (e: RemoteException) {
                throw Ou3(e)
            }
        }
    }
}
