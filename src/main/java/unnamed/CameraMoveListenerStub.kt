package unnamed

import android.os.Parcel
import android.os.RemoteException

class CameraMoveListenerStub(@JvmField val owner: MapListenerAdapter) :
    BaseStub("com.google.android.gms.maps.internal.IOnCameraMoveListener") {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) return false
        val controller = owner.controller as MapController
        val position = try {
            controller.map.delegate.cameraPosition
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        // The position is stored before the reply is marked successful.
        controller.cameraPositionState.cameraPosition.value = position
        reply.writeNoException()
        return true
    }
}
