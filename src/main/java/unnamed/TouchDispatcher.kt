/*
 * Routes a MotionEvent to the wrapped view. Touch-stream actions go to dispatchTouchEvent, and all
 * other actions, such as hover or scroll, go to dispatchGenericMotionEvent. It returns the view's
 * handled result.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

internal class TouchDispatcher(private val view: View) :
        (MotionEvent) -> Boolean {

    override fun invoke(motionEvent: MotionEvent): Boolean {
        // actionMasked strips the pointer index bits, so a second finger's pointer-down still
        // matches ACTION_POINTER_DOWN.
        return when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_OUTSIDE -> view.dispatchTouchEvent(motionEvent)
            else -> view.dispatchGenericMotionEvent(motionEvent)
        }
    }
}
