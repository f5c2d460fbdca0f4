package unnamed

class FetchParsedResult(
    private val repository: QuoteAttachmentRepository,
    private val key: String
) {

    suspend fun fetchQuoteStatus(): QuoteStatus =
        repository.createQuoteApi()
            .getQuoteStatus(key)
            .parseResponse()

}

// The flag and the start time are required; the end time is optional.
internal fun QuoteStatusResponse.parseResponse(): QuoteStatus {
    val active = requireNotNull(isActive)
    // A null isActive or start time makes requireNotNull throw IllegalArgumentException, so
    // fetchQuoteStatus fails instead of returning a partial status.
    val start = requireNotNull(startTime?.let { parseInstant(it, true) })
    val end = endTime?.let { parseInstant(it, true) }
    return QuoteStatus(active, start, end, isConfirmed, count, limit)
}
