package unnamed

import androidx.compose.runtime.mutableStateOf

class PriceInputState3(
    val validatePrice: (p1: Int?) -> PriceError?,
    val currentDraftPriceAmount: MutableState2<Int?>,
    val currentDraftQuoteTypeId: MutableState2<Int?>,
    val minPrice: Int,
    val maxPrice: Int,
    val fallbackQuoteType: QuoteType
) {
    public val selectableQuoteTypes: StateHolder2<List<QuoteType>> = mutableStateOf(emptyList())
    /**
     * Starts at fallbackQuoteType until a quote type is chosen.
     */
    public val selectedQuoteType: MutableState2<QuoteType> = Sentinel.wrap(fallbackQuoteType)
    public val priceInput: SnapshotState2<Int> = mutableStateOf(0)
    public val priceError: SnapshotState2<PriceError?> = mutableStateOf(null)
    public val isLoading: SnapshotState2<Boolean> = mutableStateOf(false)
    public val isSubmitted: SnapshotState2<Boolean> = mutableStateOf(false)

    /**
     * Both bounds are inclusive. Out of range, stores a PriceError and throws ValidationException.
     * With min 10 and max 500, a price of 5 gives PriceTooLow(10) and 600 gives PriceTooHigh(500).
     */
    fun validatePriceInput(): Int {
        val price = priceInput.value
        val pricePerLeadMax = maxPrice
        val pricePerLeadMin = minPrice
        if (price < pricePerLeadMin || price > pricePerLeadMax) {
            // Below-minimum is tested first; the else branch is only reached above maxPrice.
            val error = if (price < pricePerLeadMin) PriceError.PriceTooLow(pricePerLeadMin) else PriceError.PriceTooHigh(pricePerLeadMax)
            priceError.value = error
            throw ValidationException(getStringRes(2131952525), "Quote priceInput validation")
        }
        return price
    }
}
