/*
 * Invoking the object fetches chats by product tag, region and locale through the repository's
 * inbox API.
 */
package unnamed

/** Continuation for fetching new data. */
private class FetchDataContinuation(
    private val repository: ChatRepository,
    private val request: InboxUpdate.Deleted,
    private val tag: String,
    private val region: String,
    private val locale: String
) {

    /**
     * The request's id is passed as the limit.
     */
    suspend operator fun invoke() =
        repository.inboxApi.getChatsByProduct(
            productTag = tag,
            region = region,
            language = locale,
            key = request.key,
            limit = request.id
        )
}
