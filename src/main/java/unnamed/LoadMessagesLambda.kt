/*
 * Builds a coroutine block that collects the repository's tiles; collectLatest cancels the
 * previous list's handling whenever a newer list arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
// The customer inbox's view model.
import unnamed.InboxCustomerViewModel as CustomerInboxViewModel

internal fun loadMessages(viewModel: CustomerInboxViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.tiles.collectLatest(sortAndMapLambda(viewModel))
}
