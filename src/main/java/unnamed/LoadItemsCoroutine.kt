/*
 * Fetches quoted inbox pairs without interaction, requested with the group's initial load size. It
 * maps them to local tiles and saves those on the IO dispatcher before returning them.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class LoadItemsCoroutine(
    private val repository: InboxQuotedRepository,
    private val group: InboxUpdate.ClearAction
) {
    suspend fun load(): ArrayList<QuotedInboxTileLocal> {
        val response = InboxQuotedRepository.requestInboxQuoted(repository)
            .getInboxQuoted(group.initialLoadSize) as InboxQuotedResponse

        // A null list gives an empty result, which is still saved.
        val items = response.quotedPairsWithoutInteraction ?: emptyList()
        val destination = ArrayList<QuotedInboxTileLocal>()

        for (item in items) {
            // Items for which the mapper returns null are dropped.
            RemoteModelMapper.mapToEntity(
                item,
                InboxQuotedRepository.quotedInboxKey(),
            )?.let { destination.add(it) }
        }

        CoroutineBuilders.withCoroutineContext(
            Dispatchers.IO,
            SaveListSuspend(repository, destination, null)
        )

        return destination
    }
}
