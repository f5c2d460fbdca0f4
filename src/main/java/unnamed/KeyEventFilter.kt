/*
 * Maps an Entry to its value, and its companion forwards key events to a FocusController with
 * FocusedItemHandler.
 */
package unnamed

import android.view.KeyEvent

internal class KeyEventFilter : ValueMapper {

    override fun apply(input: Any?): Any? {
        // Any input that is not an Entry throws ClassCastException.
        return (input as Entry).value
    }

    companion object {
        @JvmStatic
        fun matches(focusController: FocusController, event: KeyEvent): Boolean {
            return focusController.dispatchKeyEvent(event, FocusedItemHandler)
        }
    }
}
