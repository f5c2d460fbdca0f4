/*
 * Calls the callback on touch down (action 0) and returns false for every event, so none is
 * consumed.
 */
package unnamed

import android.view.MotionEvent

class ActionDownHandler(private val onTouchDown: () -> Unit) : (MotionEvent) -> Boolean {
	override fun invoke(event: MotionEvent): Boolean = when {
		event.action == 0 -> {
			onTouchDown()
			false
		}
		else -> false
	}
}
