package unnamed

internal class QuotingState {
    val quotingItemGroups: MutableValue<List<QuotingDetailsItemGroup>> = XQ3.d(emptyList<QuotingDetailsItemGroup>())
    val priceCalculations: MutableValue<List<PriceDetailLocal>> = XQ3.d(emptyList<PriceDetailLocal>())
    val totalPrice: MutableValue<PriceDetailLocal> = XQ3.d(PriceDetailLocal("", "", ""))
    val conditionHints: MutableValue<List<ConditionHint>> = XQ3.d(emptyList<ConditionHint>())
    /**
     * Starts true before any value has been set.
     */
    val isLoading: MutableValue<Boolean> = XQ3.d(true)
    val errorFlow: EventSink<Result<Unit>> = MK3.b(0, 0, null, 7)

    /**
     * Kept last because it passes this, so every property above must already be initialized.
     */
    val screenState = NQ3.c(DialogAction(this, 2))
}
