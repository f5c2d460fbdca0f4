/*
 * Function reference object that sets or clears a map's indoor state change listener on its
 * delegate. A non-null listener is wrapped in IndoorStateListenerStub, null clears it, and a
 * RemoteException is rethrown unchecked as RemoteRuntimeException. INSTANCE is the shared object,
 * and its arity, owner class, name and signature describe the referenced map method to
 * FunctionReferenceImpl.
 */
package unnamed

import android.os.RemoteException
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IndoorStateListenerBinder(i: Int, c: Class<*>, s: String, s1: String, i1: Int) : FunctionReferenceImpl(i, c, s, s1, i1),
    Function2<GoogleMapWrapper, GoogleMapWrapper.IndoorStateListener?, Unit> {
    override fun invoke(p0: GoogleMapWrapper, p1: GoogleMapWrapper.IndoorStateListener?) {
        val delegate: IGoogleMapDelegate = p0.delegate
        try {
            if (p1 == null) {
                delegate.setOnIndoorStateChangeListener(null)
            } else {
                delegate.setOnIndoorStateChangeListener(IndoorStateListenerStub(p1))
            }
        } catch (remoteException: RemoteException) {
            throw RemoteRuntimeException(remoteException)
        }
    }

    companion object {
        val INSTANCE = IndoorStateListenerBinder(
            2, GoogleMapWrapper::class.java,
                "setOnIndoorStateChangeListener", "setOnIndoorStateChangeListener(Lcom/google/android/gms/maps/GoogleMap\$OnIndoorStateChangeListener;)V",
            0
        )
    }
}
