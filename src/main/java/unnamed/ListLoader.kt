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
            viewModel.uiState.requestsListState.items.apply { clear(); addAll(requests.toListItems()) }
            viewModel.uiState.isUserLoading.value = false
        }
    }
}

/**
 * A request of the inbox as a list entry: its tile ([InboxTileMapper2.toInboxTile], which [RequestsTileContent] draws),
 * listed under its cursor (the list's key and its paging cursor, as the list reads an entry's title) and its pair id (the
 * subtitle removeItem matches).
 */
internal class InboxRequestItem(val tile: RequestsTileState) : TextPair {
    override val title: String get() = tile.cursor
    override val subtitle: String get() = tile.pairId
}

/** The requests as list entries; a request whose dates do not parse is left out (InboxTileMapper2.toInboxTile). */
internal fun List<InboxRequest>.toListItems(): List<InboxRequestItem> = mapNotNull(InboxTileMapper2::toInboxTile).map(::InboxRequestItem)
