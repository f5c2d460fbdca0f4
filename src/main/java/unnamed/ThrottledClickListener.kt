package unnamed

import android.view.View

class ThrottledClickListener(
    private val throttleMillis: Int,
    private val onThrottleFirstClick: ThrottleFirstClickCallback
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // lastClickTime starts at 0, so the first click always passes; later ones within
        // throttleMillis are dropped.
        if (System.currentTimeMillis() - lastClickTime < throttleMillis) {
            return // Ignore clicks that happen too soon
        }
        // The time is stored before the callback runs.
        lastClickTime = System.currentTimeMillis()
        onThrottleFirstClick.invoke(view) // Perform the action
    }
}
