package unnamed

import androidx.compose.ui.Modifier

/**
 * A listener that is notified when the focus state changes.
 */
@Deprecated(message = "Use FocusEventModifierNode instead")
interface FocusEventListener : Modifier.Element {

    /**
     * Called when the focus state changes.
     */
    fun onFocusEvent(focusState: FocusTransactionState)
}
