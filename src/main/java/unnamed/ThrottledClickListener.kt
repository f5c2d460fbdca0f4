package unnamed

import android.content.DialogInterface
import android.view.View

/**
 * A view's or a dialog button's click listener that passes a click on only when the last one it
 * passed is at least throttleMillis ago (1000 for dialogs).
 */
class ThrottledClickListener private constructor(
    private val throttleMillis: Int,
    private val onViewClick: ((View) -> Unit)?,
    private val onDialogClick: ((DialogInterface) -> Unit)?,
) : View.OnClickListener, DialogInterface.OnClickListener {
    constructor(throttleMillis: Int, onThrottleFirstClick: (View) -> Unit) : this(throttleMillis, onThrottleFirstClick, null)

    constructor(onThrottleFirstClick: (DialogInterface) -> Unit) : this(1_000, null, onThrottleFirstClick)

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // lastClickTime starts at 0, so the first click always passes; later ones within
        // throttleMillis are dropped.
        if (System.currentTimeMillis() - lastClickTime < throttleMillis) {
            return // Ignore clicks that happen too soon
        }
        // The time is stored before the callback runs.
        lastClickTime = System.currentTimeMillis()
        onViewClick?.invoke(view) // Perform the action
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val now = System.currentTimeMillis()
        // A click within 1000 ms of the last accepted click is dropped and does not extend the
        // window.
        if (now - lastClickTime < throttleMillis) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        onDialogClick?.invoke(dialog)
    }
}
