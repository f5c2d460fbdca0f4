package unnamed

import android.os.RemoteException

internal class RemoteUpdateAction : (ServiceNode, Any?) -> Unit {
    override fun invoke(manager: ServiceNode, configuration: Any?) {
        try {
            manager.service.delegate.setWrappedValue(ParcelableConfig(configuration))
        } catch (re: RemoteException) {
            // The checked RemoteException is rethrown unchecked, with the original exception kept
            // as its cause.
            throw RemoteRuntimeException(re)
        }
    }
}
