/*
 * Wraps enabled in a FlagPayload and submits it for quoteId through a QuoteApi created from the
 * repository on each call.
 */
package unnamed

class SendPayloadLambda(private val enabled: Boolean, private val repository: QuoteAttachmentRepository, private val quoteId: String) {
    suspend operator fun invoke() {
        val payload = FlagPayload(enabled)
        val quoteApi: QuoteApi = repository.createQuoteApi()
        quoteApi.submitQuote(quoteId, payload)
    }
}
