package unnamed

/**
 * The quoted inbox's page call with its defaults (FetchDetailsCoroutine): the page of [pageSize] before the cursor
 * [reference] (the newer items), with no extra query parameters, as DispatchDeleteLambda loads the page before a key.
 */
object RemoteCallDefaults {
    suspend fun callWithDefaults(api: PairsApi, pageSize: Int?, reference: String?): ArchiveConfigResponse =
        api.fetchPairsPage(pageSize, null, reference)
}
