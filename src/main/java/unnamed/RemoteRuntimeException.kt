package unnamed

import com.google.android.gms.maps.model.RuntimeRemoteException

/** Google Maps' RuntimeRemoteException: a RemoteException from the map's binder, rethrown unchecked. */
typealias RemoteRuntimeException = RuntimeRemoteException

typealias RemoteCallException = RuntimeRemoteException
typealias RuntimeHttpException = RuntimeRemoteException
