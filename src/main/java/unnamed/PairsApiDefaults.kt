package unnamed

/**
 * The quoted inbox's page of [pageSize] before the cursor [key] (the newer items), with the cached pairs [screen] as
 * extra, already encoded query parameters (DispatchDeleteLambda's load of the page before its key).
 */
internal suspend fun PairsApi.callWithDefaultsAndMap(
    pageSize: Int?,
    key: String?,
    screen: Map<String, String>,
): ArchiveConfigResponse = fetchPairsPageWithQuery(pageSize, null, key, screen)
