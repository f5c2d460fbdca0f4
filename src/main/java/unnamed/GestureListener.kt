package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * The gesture detector listener that DeferredAction (kind 0) and GestureDetectorFactory2 build as
 * `GestureListener(0)`: single taps are handed on to a [TapFocusListener], which logs them and hides the
 * soft keyboard when a tap misses every EditText.
 */
open class GestureListener(@JvmField val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    private val taps = TapFocusListener()

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean = taps.onSingleTapConfirmed(event)
}
