package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the blocks [InboxViewModel] launches at start: the repository's in-memory request list
 * ([InboxRequestsRepository.requests], stored and loaded items) into the unfiltered ui list, as the
 * quoted inbox's view model copies its repository's items (InboxPagingViewModel's itemsFlow).
 */
internal class ListLoader(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted list replaces the shown one; the user's loading indicator stops.
        collectWith(viewModel.repository.requests) { requests ->
            viewModel.uiState.requestsListState.items.apply { clear(); addAll(requests.map(::InboxRequestItem)) }
            viewModel.uiState.isUserLoading.value = false
        }
    }
}

/** A request of the inbox as a list entry: the consumer's name over the pair id (the subtitle removeItem matches). */
internal class InboxRequestItem(val request: InboxRequest) : TextPair {
    override val title: String get() = request.consumerName.orEmpty()
    override val subtitle: String get() = request.pairId
}
