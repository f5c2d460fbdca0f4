package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException

class RemoteFlagUpdater : (nH2, Boolean) -> Unit {
    
    override fun invoke(node: nH2, value: Boolean) {
        // RemoteException is rethrown wrapped in RuntimeRemoteException, and other exceptions pass through unchanged.
        try {
            node.a.a.x(value)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
