package unnamed

import android.view.ViewTreeObserver

class GlobalLayoutListenerDisposable(
    val viewTreeObserver: ViewTreeObserver,
    val globalLayoutListener: GlobalLayoutCallback
) : Resettable {
    /**
     * Android throws IllegalStateException here if this observer is no longer alive.
     */
    override fun reset() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
