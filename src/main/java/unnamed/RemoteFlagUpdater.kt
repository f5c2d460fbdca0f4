package unnamed

import android.os.RemoteException

class RemoteFlagUpdater : (nH2, Boolean) -> Unit {
    
    override fun invoke(node: nH2, value: Boolean) {
        // RemoteException is rethrown wrapped in Ou3, and other exceptions pass through unchanged.
        try {
            node.a.a.x(value)
        } catch (e: RemoteException) {
            throw Ou3(e)
        }
    }
}
