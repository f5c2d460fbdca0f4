package unnamed

import android.view.View
// The callback posted with postOnAnimation (ContinuationResumer2, CoroutineViewUtils.awaitNextFrame).
import java.lang.Runnable as ViewCallback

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
