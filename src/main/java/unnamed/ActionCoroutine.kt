package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the blocks [InboxViewModel] launches at start: the repository's load state into the
 * list's loading indicators, as the quoted inbox's view model follows its repository's events
 * (busy shows the refresh indicator, idle clears the indicators).
 */
internal class ActionCoroutine(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        collectWith(viewModel.repository.loadState) { state ->
            val listState = viewModel.uiState.requestsListState
            when (state) {
                is InboxRequestsLoadState.Loading -> listState.refreshLoading.value = true
                is InboxRequestsLoadState.Success, is InboxRequestsLoadState.Failed -> {
                    listState.refreshLoading.value = false
                    listState.appendLoading.value = false
                    viewModel.uiState.isUserLoading.value = false
                }
                null -> Unit
            }
        }
    }
}
