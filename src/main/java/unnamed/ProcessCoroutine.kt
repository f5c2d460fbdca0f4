package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the blocks [InboxViewModel] launches at start: the sorted request list a successful load
 * state carries (the repository's handleEvent, which loadFiltered runs, and fetchRequests) into the
 * filtered ui list. A success that carries no list (the network load's, whose list goes through
 * [InboxRequestsRepository.requests]) leaves the shown list as it is.
 */
internal class ProcessCoroutine(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        collectWith(viewModel.repository.loadState) { state ->
            if (state is InboxRequestsLoadState.Success && state.requests.isNotEmpty()) {
                viewModel.uiState.filteredRequestsListState.items.apply {
                    clear(); addAll(state.requests.toListItems())
                }
            }
        }
    }
}
