package unnamed

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/**
 * Static form of compose-ui's `customActions` semantics setter, as InvoiceListSetup calls it.
 */
object MenuBuilderExtensions {

    /** Sets [actions] as the custom accessibility actions of [receiver]. */
    @JvmStatic
    fun setItems(receiver: SemanticsPropertyReceiver, actions: List<CustomAccessibilityAction>) {
        receiver.customActions = actions
    }
}
