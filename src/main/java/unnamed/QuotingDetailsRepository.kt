package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The quote details sheet's repository ([QuoteViewModel]): loads a quote's details through
 * [FetchMessagesLambda] (the quoting details API, mapped to [QuotingDetailsState]).
 */
class QuotingDetailsRepository {

    suspend fun getQuotingDetails(quotePublicId: String): QuotingDetailsState = coroutineScope {
        FetchMessagesLambda(this@QuotingDetailsRepository, quotePublicId).invoke(this)
    }
}
