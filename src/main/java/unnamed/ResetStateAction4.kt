/*
 * Selects the given quote type, stores its id as the draft type, and clears the submitted flag.
 */
package unnamed

class ResetStateAction4(
    private val viewModel: PriceInputState3,
    private val type: QuoteType,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedQuoteType.setValue(type)
        viewModel.currentDraftQuoteTypeId.setValue(type.id)
        viewModel.isSubmitted.setValue(false)
    }
}
