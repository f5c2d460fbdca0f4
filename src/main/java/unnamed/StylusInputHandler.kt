/*
 * Input connection that starts stylus handwriting on its own view through the input method
 * manager.
 */
package unnamed

import android.view.View

public class StylusInputHandler(view: View) : KeyForwardingInputConnection(view) {
    override fun startHandwriting() {
        inputMethodManager().startStylusHandwriting(view)
    }
}
