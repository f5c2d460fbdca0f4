/*
 * Fetches a quote for the given cursor through a newly created API, then maps it using the core
 * config's unsupported-versions value.
 */
package unnamed

class LoadPageSuspendLambda(
    val paginationDataSource: QuoteAttachmentRepository,
    val cursor: String?,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): Any {
        val api = paginationDataSource.createQuoteApi()
        val response = api.getQuote(cursor)
        // Only the config read and mapping are guarded; a getQuote failure propagates as is, while
        // these failures become InternalErrorException.
        return try {
            val context = paginationDataSource.remoteConfigService.configStore.getCoreConfig()
                .settings.androidUnsupportedVersions
            QuoteRequestMapper.toQuoteRequest(response, context)
        } catch (e: Exception) {
            if (DebugFlags.enabled) {
                Logger.logErrorThrowable(e)
            }
            throw InternalErrorException(R.string.pagination_error.getStringRes(), "")
        }
    }
}
