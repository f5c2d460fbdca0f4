/*
 * Fetches one page of quoted inbox pairs, using the request's page size as limit and its key as
 * cursor. It maps the pairs to local cards, stores them on the IO dispatcher and returns the same
 * list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.InboxQuotedResponse as QuotedInboxResponse
import unnamed.QuotedInboxTileLocal as InboxCard

class LoadBannerItemsCoroutine(
    private val repository: InboxQuotedRepository,
    private val request: InboxUpdate.DeleteAction,
) {
    suspend operator fun invoke(): List<InboxCard> {
        val response: QuotedInboxResponse = repository
            .requestInboxQuoted()
            .fetchPairsPage(
                limit = request.pageSize,
                cursor = request.key,
            )

        // A null list gives no cards, and pairs the mapper turns into null are dropped.
        val items = response.quotedPairsWithoutInteraction.orEmpty()
            .mapNotNull { cardElement ->
                RemoteModelMapper.mapToEntity(
                    response = cardElement,
                    deviceId = repository.quotedInboxKey(),
                )
            }

        withContext(Dispatchers.IO) {
            repository.persistInboxCards(items)
        }
        return items
    }
}
