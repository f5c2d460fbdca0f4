package unnamed

/**
 * Suspending calls that fetch by URL or send a DraftEntity, returning untyped results.
 */
interface UrlRequestService {
    suspend fun requestByUrl(url: String): Any?

    suspend fun sendRequest(request: DraftEntity): Any?
}
