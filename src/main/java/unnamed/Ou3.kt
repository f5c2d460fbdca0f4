package unnamed

/** Lost name of the Maps SDK's RuntimeRemoteException (a RemoteException rethrown unchecked). */
typealias Ou3 = com.google.android.gms.maps.model.RuntimeRemoteException
