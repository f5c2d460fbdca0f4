package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The edit form's send of the loaded quote (CertificateSubmitAction runs it on the IO dispatcher), in the compiled
 * form `PriceRequestTask(repository, quoteId, quote, null)`: sends [quote] as the active quote of conversation
 * [quoteId] ([PriceRequestLambda]) and gives the response's redirect, null when there is none.
 */
class PriceRequestTask(
    private val repository: RequestFactory3,
    private val quoteId: String,
    private val quote: CurrentQuote,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        PriceRequestLambda(repository, quoteId, quote).invoke() as String?
}
