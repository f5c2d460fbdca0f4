/*
 * A function object whose kind picks one of three actions on the argument it is given. Kind 0
 * converts it with toIndex and stores it as the selected index of an IndexSelectionState target.
 * Kind 1 reports an item click for the first element of a list target. Any other kind starts
 * collecting a native messenger event flow in a fragment target.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.nativemessenger.MessengerAction
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.IndexSelectionState as SelectionState

/** Sets the selected index (kind 0): the state flow takes [value]. */
private fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

public class ActionHandler3(
    public val target: Any,
    public val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when ( kind ) {
            0 -> {
                val state = target as SelectionState
                // The argument is cast to a nullable Int, so null reaches toIndex, while a non-Int
                // argument throws ClassCastException.
                state.selectedIndex.update(toIndex(it as Int?))
            }
            1 -> {
                // Forwards the click to the first item's action, if any.
                val item = (target as List<*>).firstOrNull() as ActionItem?
                if (item != null) {
                    // Nothing happens for an empty list or when the item has no onAction.
                    item.onAction?.invoke(MessengerAction.ItemClicked(item.id))
                }
            }
            else -> {
                val nativeMessengerEventFlow = it as NativeMessengerEventFlow
                val fragment = target as MessengerFragment
                // The coroutine runs in the view lifecycle's scope, so collection stops when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.collectNativeMessengerEvents(nativeMessengerEventFlow)
                }
            }
        }
    }
}
