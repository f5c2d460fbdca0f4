package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditQuoteViewModel.RefreshCoroutine(request: CurrentQuote) {
    // The repository call runs on the IO dispatcher. The caller suspends until it finishes.
    withContext(
        Dispatchers.IO,
    ) {
        repository.refreshQuote(request.quoteId)
    }
}

/**
 * Ignores the scope it is given and only calls state.onRefresh.
 */
class RefreshCoroutine(val state: EnquiryDetailsState) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the continuation slot of a coroutine lambda (unused). */
    constructor(state: EnquiryDetailsState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        state.onRefresh()
    }
}

/**
 * The requests inbox's start load (InboxViewModel's init): the stored requests first, then the
 * network, as the quoted inbox's refresh. The continuation slot is unused.
 */
internal fun RefreshCoroutine(
    viewModel: InboxViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    viewModel.repository.fetchRequests()
    viewModel.repository.loadRequests()
}
