package unnamed

import android.view.MotionEvent

/** Holds the touch handler that ViewTouchForwarder and ViewTouchRelay look up again for each event. */
interface TouchRelayHost {
    val onTouchEvent: (MotionEvent) -> Unit
}
