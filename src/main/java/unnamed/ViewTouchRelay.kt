/*
 * Hands each motion event to the host's onTouchEvent handler unchanged.
 */
package unnamed

import android.view.MotionEvent

class ViewTouchRelay(
    private val owner: TouchRelayHost
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        owner.onTouchEvent.invoke(event)
    }
}
