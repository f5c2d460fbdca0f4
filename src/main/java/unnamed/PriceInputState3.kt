package unnamed

import androidx.compose.runtime.mutableStateOf
// The holders under the names this state gives them: the selectable types are a Compose state (mutableStateOf), the
// draft values and the selected type state flows (Sentinel.wrap builds one; the quote view model combines
// selectedQuoteType with its other draft flows).
import androidx.compose.runtime.MutableState as StateHolder2
import kotlinx.coroutines.flow.MutableStateFlow as MutableState2

class PriceInputState3(
    val validatePrice: (p1: Int?) -> PriceError?,
    val currentDraftPriceAmount: MutableState2<Int?>,
    val currentDraftQuoteTypeId: MutableState2<String?>,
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
