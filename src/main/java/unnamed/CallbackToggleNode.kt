/*
 * A Compose modifier node that reports its enabled and read-only flags and passes each dispatched
 * Scope2 value to onValueChange.
 */
package unnamed

import androidx.compose.ui.Modifier

private class CallbackToggleNode(
  var onValueChange: (Scope2) -> Unit,
  var enabled: Boolean,
  val readOnly: Boolean
) : androidx.compose.ui.Modifier.Node(), ScopeCallbackNode {

  override val isEnabled: Boolean
    get() = enabled

  override val isReadOnly: Boolean
    get() = readOnly

  override fun dispatchFocusEvent(dd: Scope2) {
    onValueChange.invoke(dd)
  }
}
