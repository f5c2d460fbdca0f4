/*
 * Reserves the quote for the given key and returns its expiration, parsed as an ISO-8601 instant.
 */
package unnamed

import java.time.Instant

class ParseInstantSuspendLambda(
    private val repository: QuoteAttachmentRepository,
    private val key: String,
) {
    suspend fun invokeSuspend(): Instant {
        // Throws IllegalArgumentException if the reservation has no expiration.
        return requireNotNull(
            repository.createQuoteApi().reserveQuote(rfqId = key).expiration?.parseIso8601(true)
        )
    }
}
