/*
 * Declares the suspend operations on quotes, each taking a quote id. Every result is typed Any?,
 * so callers have to cast it. The import alias lets submitQuote take a QuoteOffer under the name
 * SubmitQuoteRequest.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import unnamed.QuoteOffer as SubmitQuoteRequest

interface QuoteRepository {
    suspend fun submitQuote(quoteId: String, request: SubmitQuoteRequest, serviceKey: String): Any?
    suspend fun fetchQuoteStatus(quoteId: String): Any?
    suspend fun acceptQuote(quoteId: String): Any?
    suspend fun cancelQuote(quoteId: String): Any?
    suspend fun loadQuoteDetails(quoteId: String): Any?
    suspend fun updateQuote(request: UpdateQuoteRequest, quoteId: String): Any?
    suspend fun fetchQuote(quoteId: String): Any?
    suspend fun setQuoteFavorite(quoteId: String, favorite: Boolean?): Any?

    /** Saves the draft locally and remotely (the events quote screen's SaveDraftSuspendLambda). */
    suspend fun sendQuoteMessage(draft: QuoteDraft, quoteId: String): Any?
}
