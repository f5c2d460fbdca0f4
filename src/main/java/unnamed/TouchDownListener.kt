/*
 * Runs the callback on each ACTION_DOWN and reports every event as handled.
 */
package unnamed

import android.view.MotionEvent

internal class TouchDownListener(
    private val onTouch: () -> Unit
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent) = event.run {
        if (action == MotionEvent.ACTION_DOWN) onTouch()
        // It returns true for every action, including moves and ups, so later listeners never see
        // these events.
        true
    }
}
