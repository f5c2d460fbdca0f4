/*
 * Names a MotionEvent's masked action after its constant, and unlisted actions fall back to the
 * raw action number.
 */
package unnamed

import android.view.MotionEvent

@Suppress("ktlint")
fun MotionEvent.actionName() = when (this.actionMasked) {
    MotionEvent.ACTION_DOWN -> "ACTION_DOWN"
    MotionEvent.ACTION_UP -> "ACTION_UP"
    MotionEvent.ACTION_MOVE -> "ACTION_MOVE"
    MotionEvent.ACTION_CANCEL -> "ACTION_CANCEL"
    MotionEvent.ACTION_OUTSIDE -> "ACTION_OUTSIDE"
    MotionEvent.ACTION_POINTER_DOWN -> "ACTION_POINTER_DOWN"
    MotionEvent.ACTION_POINTER_UP -> "ACTION_POINTER_UP"
    MotionEvent.ACTION_HOVER_MOVE -> "ACTION_HOVER_MOVE"
    MotionEvent.ACTION_SCROLL -> "ACTION_SCROLL"
    MotionEvent.ACTION_HOVER_ENTER -> "ACTION_HOVER_ENTER"
    MotionEvent.ACTION_HOVER_EXIT -> "ACTION_HOVER_EXIT"
    MotionEvent.ACTION_BUTTON_PRESS -> "ACTION_BUTTON_PRESS"
    MotionEvent.ACTION_BUTTON_RELEASE -> "ACTION_BUTTON_RELEASE"
    else -> this.action.toString()
}
