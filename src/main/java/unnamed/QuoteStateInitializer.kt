package unnamed

/** Creates the quote details sheet's state for [QuoteViewModel]'s lazy state holder. */
internal class QuoteStateInitializer : () -> QuotingState {
    override fun invoke(): QuotingState = QuotingState()
}
