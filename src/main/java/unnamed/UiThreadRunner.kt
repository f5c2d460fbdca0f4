/*
 * Runs the block immediately when already on the view handler's looper, otherwise posts it to that
 * handler.
 */
package unnamed

import android.os.Looper

internal class UiThreadRunner(private val view: OverlayView) : (() -> Unit) -> Unit {

    override fun invoke(block: () -> Unit) {
        if (view.handler?.looper == Looper.myLooper()) {
            block()
        } else {
            view.handler?.post(block)
        }
    }
}
