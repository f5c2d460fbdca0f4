package unnamed

import android.os.Parcel
import com.google.maps.android.compose.CameraMoveStartedReason

class CameraMoveStartedListenerStub(val listener: MapListenerAdapter) : BaseStub(
    DESCRIPTOR
) {
    /**
     * Only transaction code 1 is handled. Every other code returns false as unhandled.
     */
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        return when (code) {
            1 -> {
                processCameraChange(data, reply)
                true
            }
            else -> false
        }
    }

    private fun processCameraChange(data: Parcel, reply: Parcel) {
        // The reason is read before readEnd, matching the order in which the parcel was written.
        val reasonCode = data.readInt()
        ParcelUtils.readEnd(data)
        val cameraController = listener.controller
        with(cameraController.cameraPositionState) {
            // Unrecognised reason codes map to UNKNOWN rather than failing.
            movementReason = CameraMoveStartedReason.values().find {
                it.value == reasonCode
            } ?: CameraMoveStartedReason.UNKNOWN
            isMoving = true
        }
        // This reports success back to the calling side.
        reply.writeNoException()
    }

    companion object {
        private const val DESCRIPTOR = "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener"
    }
}
