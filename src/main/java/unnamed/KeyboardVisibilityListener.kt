package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Helper class for keyboard visibility event via global layout listener
 */
class KeyboardVisibilityListener(val activityRootView: View, val context: HostActivity2, val callBack: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // Height hidden outside the visible frame; a root of 2000 with 1100 visible gives 900.
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)
        // The keyboard counts as shown once the hidden height exceeds this threshold
        val thr = Dimensions.dpToPx(context, 50) + Dimensions.dpToPx(context, 48)
        val keyboard = heightDiff > thr
        // Runs on every global layout, so the same value can be reported many times.
        callBack(keyboard)
    }

    /** Stops listening: removes this listener from the root view's tree observer. */
    fun unregister() {
        activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
