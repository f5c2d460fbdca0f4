package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The quote form that DiscountVisibilityCheck reads under the flattened name QuoteFormViewModel: its section's
 * price rule ([priceRule]) and the least yearly amount ([minimumPerYear]) that an amount above it is checked against.
 */
class QuoteSectionFormViewModel(
    @JvmField val priceRule: QuoteSectionPriceRule = QuoteSectionPriceRule(),
    @JvmField val minimumPerYear: MutableState<Int> = mutableStateOf(0),
) : ViewModel()

/** A quote section's price change: discount or surcharge ([discountType]), given in euro or percent ([priceUnit]), and its [amount]. */
class QuoteSectionPriceRule(
    @JvmField val discountType: MutableState<DiscountType> = mutableStateOf(DiscountType.DISCOUNT),
    @JvmField val priceUnit: MutableState<AmountType> = mutableStateOf(AmountType.EURO),
    @JvmField val amount: MutableState<Number> = mutableStateOf(0),
)
