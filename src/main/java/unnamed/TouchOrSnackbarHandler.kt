/*
 * Acts in one of two ways chosen by mode. Mode 0 treats the argument as a touch event and runs the
 * payload callback on a press. Any other mode fills a snackbar builder with the payload as text
 * and a fixed label string.
 */
package unnamed

import android.view.MotionEvent

class TouchOrSnackbarHandler(
    private val payload: Any,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val event = arg as MotionEvent
                // Runs the callback on ACTION_DOWN.
                if (event.action == 0) {
                    (payload as Function0<*>).invoke()
                }
                // Every touch event is reported as consumed, not only presses.
                return true
            }
            else -> {
                val snackBarBuilder = arg as SnackBarBuilder
                snackBarBuilder.text = payload as String
                snackBarBuilder.label = ResourceUtilsKt2.getStringRes(
                    R.string.advertisement_here
                )
                // The builder is changed in place, so there is nothing useful to return.
                return Unit
            }
        }
    }

}
