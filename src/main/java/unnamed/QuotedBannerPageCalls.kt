package unnamed

/**
 * The quoted inbox page load's calls as LoadBannerItemsCoroutine makes them: on the repository instance
 * (handing on to its companion) and with the page's size and cursor.
 */
internal fun InboxQuotedRepository.requestInboxQuoted(): PairsInboxApi = InboxQuotedRepository.requestInboxQuoted()

internal fun InboxQuotedRepository.quotedInboxKey(): String = InboxQuotedRepository.quotedInboxKey()

/** One page of [limit] quoted pairs after [cursor]. */
internal suspend fun PairsInboxApi.fetchPairsPage(limit: Int?, cursor: String?): InboxQuotedResponse =
    fetchPairsPage(limit, cursor, null)

internal fun RemoteModelMapper.mapToEntity(response: QuotedPairsWithoutInteractionRemote, deviceId: String): QuotedInboxTileLocal? =
    mapToEntity(remoteModel = response, databaseIdentifier = deviceId)

/** Stores [items] under the quoted inbox key, as the first load saves its page (SaveListSuspend). */
internal suspend fun InboxQuotedRepository.persistInboxCards(items: List<QuotedInboxTileLocal>) =
    SaveListSuspend(this, ArrayList(items)).save()
