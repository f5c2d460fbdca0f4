/*
 * Touch listener that, on ACTION_DOWN (action 0), stores the press point shifted down by
 * requireHeight, and returns false so the event is not consumed.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

class PressPositionListener(private val value: MutableValue<Offset>, private val requireHeight: Int) : (MotionEvent) -> Boolean {
    override fun invoke(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == 0) {
            value.value = Offset(motionEvent.x, motionEvent.y + requireHeight)
        }
        return false
    }
}
