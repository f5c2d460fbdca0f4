/*
 * Modifier node for rotary scroll events. Both ActionCallbacks3 methods return false for every
 * event, and the stored callback is only replaced through setCallback; it is never invoked here.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OutsideTouchModifierNode(
    private var callback: ((RotaryScrollEvent) -> Boolean)?,
) : Modifier.Node(), ActionCallbacks3 {
    override fun isDismissable(tt: RotaryScrollEvent): Boolean {
        return callback?.let { false } ?: false
    }

    fun onPreEvent(event: RotaryScrollEvent): Boolean {
        return false
    }

    /** The pre-event step under the interface's name. */
    override fun isSelectable(rotaryEvent: RotaryScrollEvent): Boolean = onPreEvent(rotaryEvent)

    fun setCallback(function: (RotaryScrollEvent) -> Boolean) {
        this.callback = function
    }

}
