/*
 * Wraps a view model so invoking it launches AcceptProposalTask in that model's viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class AcceptProposalReference(private val model: ViewingProposalsViewModel) : () -> Unit {
    override fun invoke() {
        CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(model), null, null, AcceptProposalTask(model, null), 3)
    }
}
