package unnamed

import android.view.View

/** The static call form of [View.setThrottledClickListener] that the chip binder uses. */
internal object ClickBinder2 {
    fun setThrottledClickListener(view: View, onThrottleFirstClick: (View) -> Unit) =
        view.setThrottledClickListener(onThrottleFirstClick)
}
