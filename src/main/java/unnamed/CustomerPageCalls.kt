package unnamed

/**
 * One page of the customer inbox (LoadItemsCoroutine3): [count] pairs after the cursor [offset], with the
 * cached customer pairs as extra query parameters ([PairsApi.fetchPairsPageWithQuery]).
 */
internal suspend fun PairsApi.fetchCustomers(
    count: Int?,
    offset: String?,
    cachedCustomerPairs: Map<String, String>,
): ArchiveConfigResponse = fetchPairsPageWithQuery(count, offset, null, cachedCustomerPairs)

/** The quoted pair as the customer inbox's tile under [identifier] (null when it can't be mapped), as the repository's load maps it. */
internal fun QuotedPairRemote.toCustomerInboxTile(identifier: String): CustomerInboxTileLocal? =
    QuotedPairMapper.mapRemoteToLocal(this, identifier)
