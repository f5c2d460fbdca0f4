/*
 * Runs one of two actions chosen by kind, casting the stored owner to the type that branch needs;
 * a mismatched owner throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment
import kotlinx.coroutines.launch

class FragmentDelegateAction(
    private val owner: Any, private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            // Kind 0 returns the fragment's view model factory, read at call time.
            0 -> (owner as InboxCustomerFragment).viewModelFactory
            else -> {
                // Any other kind starts refreshSession in a coroutine and returns Unit without
                // waiting.
                val viewModel = owner as EditSuccessDialogFragment
                viewModel.viewModelScope.launch { viewModel.refreshSession() }
                Unit
            }
        }
    }
}
