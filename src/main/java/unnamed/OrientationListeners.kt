package unnamed

import android.view.OrientationEventListener

/** Starting an orientation listener without failing on devices that have no orientation sensor. */
object OrientationListeners {
    /** Enables [listener] when the device can report its orientation; otherwise leaves it off. */
    fun enableSafely(listener: OrientationEventListener) {
        if (listener.canDetectOrientation()) {
            listener.enable()
        }
    }
}

/** [OrientationListeners.enableSafely] under the name the dialogs call it by. */
object OrientationSupport {
    @JvmStatic
    fun enable(listener: OrientationEventListener) = OrientationListeners.enableSafely(listener)
}
