package unnamed

import android.view.MotionEvent

/**
 * A lambda that wraps a touch event handler to perform an action when the user taps on the screen.
 *
 * This lambda takes a [MotionEvent] and checks if the event action is `ACTION_DOWN`.
 * If so, the provided [onTap] function is executed.
 * Any other event is consumed without any additional action taking place.
 *
 * @property onTap The function that will be invoked when the user taps on the screen.
 * @return Always `true`.
 */
class TapActionWrapper(val onTap: () -> Unit) : (MotionEvent) -> Boolean {
    override fun invoke(touchEvent: MotionEvent): Boolean {
        when (touchEvent.action) {
            // onTap runs on press, before the finger lifts, so a drag starting here also triggers
            // it.
            MotionEvent.ACTION_DOWN -> onTap()
            else -> {}
        }
        // Every event is consumed, including moves and releases, so nothing reaches other
        // handlers.
        return true
    }
}
