package unnamed

/** Google Maps' RuntimeRemoteException: a RemoteException from the map's binder, rethrown unchecked. */
typealias RemoteRuntimeException = com.google.android.gms.maps.model.RuntimeRemoteException

typealias RemoteCallException = RuntimeRemoteException
typealias RuntimeHttpException = RuntimeRemoteException
typealias RuntimeRemoteException = com.google.android.gms.maps.model.RuntimeRemoteException
typealias RemoteCallFailedException = RuntimeRemoteException
