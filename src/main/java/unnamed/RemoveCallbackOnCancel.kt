package unnamed

import android.view.View

class RemoveCallbackOnCancel(
    val view: View,
    val callback: ViewCallback,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; the pending callback is removed whatever ended the wait.
     */
    override fun invoke(t: Throwable?) {
        view.removeCallbacks(callback)
    }
}
