/*
 * Stores its argument in secondResult, sets the top bit of stateFlags and returns what
 * loadInitialData on outerQuote gives; quoteHolder and firstResult are left unchanged.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel

internal class QuoteSuspendContinuation(val outerQuote: QuoteViewModel) {

    var quoteHolder: QuoteViewModel? = null
    var firstResult: Any? = null
    var secondResult: Any? = null
    var stateFlags: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.secondResult = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        return outerQuote.loadInitialData()
    }
}
