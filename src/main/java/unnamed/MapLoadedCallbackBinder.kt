/*
 * A function reference that sets or clears a map's loaded callback on its controller. A non-null
 * callback is first wrapped in MapLoadedCallbackStub. A RemoteException from the controller is
 * rethrown as RemoteRuntimeException. BINDER is the shared instance; its arity of 2 matches the
 * map receiver plus the callback.
 */
package unnamed

import android.os.RemoteException
import kotlin.jvm.internal.FunctionReferenceImpl

class MapLoadedCallbackBinder(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val map = p0 as GoogleMapWrapper
        val mapLoadedCallback = p1 as GoogleMapWrapper.OnMapLoadedCallback?
        val controller = map.controller
        try {
            // A null callback is passed through as null, which removes the listener instead of
            // wrapping anything.
            if (mapLoadedCallback == null) {
                controller.setOnMapLoadedCallback(null)
            } else {
                controller.setOnMapLoadedCallback(MapLoadedCallbackStub(mapLoadedCallback))
            }
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
        // Returns Unit in every case, to match the void setter named in the signature.
        return Unit
    }

    companion object {
        @JvmField
        val BINDER = MapLoadedCallbackBinder(
            2,
            GoogleMapWrapper::class.java,
            "setOnMapLoadedCallback",
            "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap${'$'}OnMapLoadedCallback;)V",
            0
        )
    }
}
