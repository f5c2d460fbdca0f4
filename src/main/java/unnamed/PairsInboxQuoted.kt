package unnamed

/**
 * The first page of quoted pairs without interaction, as the quoted inbox's first load asks for it
 * (LoadItemsCoroutine: `getInboxQuoted(group.initialLoadSize)`): [PairsInboxApi.fetchPairsPage] with
 * [pageSize] and no cursor. An extension, not a member: Retrofit's proxy would take any interface method
 * for an endpoint.
 */
internal suspend fun PairsInboxApi.getInboxQuoted(pageSize: Int): InboxQuotedResponse =
    fetchPairsPage(pageSize, null, null)
