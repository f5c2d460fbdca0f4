/*
 * Passes every motion event to the host's onTouchEvent handler, read anew at each call.
 */
package unnamed

import android.view.MotionEvent

// ─── Touch forwarder ──────────────────────────────────────────────────────────

class ViewTouchForwarder(
    private val owner: TouchRelayHost
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        owner.onTouchEvent.invoke(event)
    }
}
