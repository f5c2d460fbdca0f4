package unnamed

/**
 * The quoted inbox's page of [pageSize] after the cursor [key] (the older items), with no extra query
 * parameters (LoadRecommendationsJob's load of the next page; [callWithDefaultsAndMap] loads the page before a key).
 */
internal suspend fun PairsApi.callWithDefaults(
    pageSize: Int?,
    key: String?,
): ArchiveConfigResponse = fetchPairsPage(pageSize, key, null)
