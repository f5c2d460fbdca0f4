/*
 * Declines every motion event by returning false, leaving each unconsumed.
 */
package unnamed

import android.view.MotionEvent
import kotlin.jvm.functions.Function1

class NoTouchConsumeFunction : Function1<MotionEvent, Boolean> {

    override fun invoke(event: MotionEvent): Boolean {
        return false
    }
}
