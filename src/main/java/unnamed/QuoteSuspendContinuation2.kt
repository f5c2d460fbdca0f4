/*
 * Carries runReservationTimer2's suspended state: each resume stores the result in send, flags
 * label, and re-enters runReservationTimer2 with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class QuoteSuspendContinuation2(
    val quote: QuoteViewModel,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var first: QuoteViewModel? = null
    var second: QuoteViewModel? = null
    var result: Long = 0
    var send: Any? = null
    var label: Int = 0

    override fun invokeSuspend(paramObject: Result<Any?>): Any? {
        this.send = paramObject
        // The sign bit marks a resumption, while label's lower bits keep the resume point.
        label = label or Int.MIN_VALUE
        return QuoteViewModel.runReservationTimer2(quote, this)
    }
}
