package unnamed

/** Maps' RuntimeRemoteException (a RemoteException of the map delegate, rethrown unchecked) under the name the map code uses. */
typealias MapRuntimeException = com.google.android.gms.maps.model.RuntimeRemoteException
