package unnamed

import android.content.DialogInterface

public class ThrottledClickListener(private val onThrottleFirstClick: DialogConfirmListener) :
    DialogInterface.OnClickListener {
    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastClickTime: Long = 0
    private val throttleIntervalMs: Int = 1_000

    override fun onClick(dialog: DialogInterface, which: Int) {
        val now = System.currentTimeMillis()
        // A click within 1000 ms of the last accepted click is dropped and does not extend the
        // window.
        if (now - lastClickTime < throttleIntervalMs) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        onThrottleFirstClick(dialog)
    }
}
