package unnamed

import android.view.KeyEvent
import android.view.View

open class KeyForwardingInputConnection(view: View) : InputConnectionAdapter(view) {
    /**
     * This is final, so subclasses cannot change it: every key event goes to the
     * input method manager for this view.
     */
    final override fun sendKeyEvent(event: KeyEvent) {
        val inputMethodManager = this.getInputMethodManager()
        inputMethodManager.dispatchKeyEventFromInputMethod(view, event)
    }

    /** Starts stylus handwriting on the view; the platform has it from API 33 (StylusInputHandler), so none here. */
    open fun startHandwriting() {
        // no-op
    }
}
