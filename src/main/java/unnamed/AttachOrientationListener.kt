package unnamed

import android.view.OrientationEventListener

/** Starts [listener] as soon as it is created, where the device can report its orientation. */
fun attachOrientationListener(listener: OrientationEventListener) = OrientationListeners.enableSafely(listener)
