package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.FunctionReferenceImpl
import com.google.android.gms.maps.GoogleMap

object MapLongClickBinding : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnMapLongClickListener",
    "setOnMapLongClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMapLongClickListener;)V",
    0
), Function2<GoogleMap, GoogleMap.OnMapLongClickListener?, Unit> {
    /**
     * A null listener clears the long-click handler, and any other listener is wrapped first. A
     * RemoteException from the call is rethrown as RuntimeRemoteException.
     */
    override fun invoke(p0: GoogleMap, p1: GoogleMap.OnMapLongClickListener?) {
        try {
            if (p1 == null) p0.a.O0(null)
            else p0.a.O0(BG4(p1))
        } catch (remoteException: RemoteException) {
            throw RuntimeRemoteException(remoteException)
        }
    }
}
