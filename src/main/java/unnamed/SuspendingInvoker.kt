/*
 * Wraps createQuoteDraft on the view model as a suspend function value.
 */
package unnamed

class SuspendingInvoker(private val target: QuoteItemizationViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        target.createQuoteDraft()
    }
}
