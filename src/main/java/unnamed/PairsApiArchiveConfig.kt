package unnamed

/**
 * The quoted inbox's first page of [limit] items, with the cached pairs [missingIds] as extra, already encoded query
 * parameters (ProfileLoadCoroutine's initial load; the same call as [callWithDefaultsAndMap] without a cursor).
 */
internal suspend fun PairsApi.getArchiveConfig(
    limit: Int?,
    missingIds: Map<String, String>,
): ArchiveConfigResponse = fetchPairsPageWithQuery(limit, null, null, missingIds)
