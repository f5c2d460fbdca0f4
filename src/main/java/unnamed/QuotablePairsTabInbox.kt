package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The requests inbox's first page as InboxRequestsRepository.loadRequests reads it: the tiles, the
 * query pairs the list was sorted by (StoreSortCoroutine keeps the ("sort", id) entry), the quoted
 * pairs' url and the sort's identifier.
 */
class QuotablePairsPage(
    val items: List<InboxRequest>,
    val quotedPairs: List<Pair<String, String>>,
    val quotedPairsWithoutInteractionUrl: String?,
    val sort: String?,
)

/** One load of the requests inbox: the page, or the error that ended the load. */
sealed class QuotablePairsResult {
    class Success(val page: QuotablePairsPage) : QuotablePairsResult()

    class Failure(val error: Throwable) : QuotablePairsResult()

    /** Hands the page to [onSuccess], or the error to [onFallback]. */
    suspend fun collect(
        onSuccess: suspend (QuotablePairsPage) -> Unit,
        onFallback: suspend (Throwable) -> Unit,
    ) {
        when (this) {
            is Success -> onSuccess(page)
            is Failure -> onFallback(error)
        }
    }
}

/**
 * Loads the requests inbox's first page (no cursor, no page size, no extra query) and maps it: each
 * quotable pair becomes a tile with a fresh id (pairs that do not convert are dropped, as in
 * ReloadItemsCoroutine); the sort is the first sorting the answer lists, sent back as the
 * ("sort", id) query pair. A failed request comes back as [QuotablePairsResult.Failure];
 * cancellation propagates.
 */
suspend fun QuotablePairsApi.getTabInboxItems(): QuotablePairsResult {
    val response = try {
        fetchQuotablePairs(null, null, null)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Throwable) {
        return QuotablePairsResult.Failure(e)
    }
    val items = (response.quotablePairs ?: emptyList()).mapNotNull { it.toLocalQuotablePair(generateInboxRequestId()) }
    val sort = response.sortingFilters?.firstOrNull()?.identifier
    return QuotablePairsResult.Success(
        QuotablePairsPage(
            items = items,
            quotedPairs = listOfNotNull(sort?.let { "sort" to it }),
            quotedPairsWithoutInteractionUrl = response.quotedPairsWithoutInteractionUrl,
            sort = sort,
        )
    )
}
