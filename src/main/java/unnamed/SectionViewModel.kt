package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The edit-quote form's discount section (EditQuoteViewModel.sectionState fills it from the quote):
 * starts without a discount, as a surcharge given in euro, and with no selected amount.
 */
class SectionViewModel {
    val discountType: MutableState<DiscountType> = mutableStateOf(DiscountType.SURCHARGE)
    val discountAmountInCents: MutableState<Int?> = mutableStateOf(null)
    val discountAmountInPercent: MutableState<Int?> = mutableStateOf(null)
    val discountValueType: MutableState<DiscountValueType> = mutableStateOf(DiscountValueType.EURO)
    val hasDiscount: MutableState<Boolean> = mutableStateOf(false)

    /** The selected amount (MessengerPanels compares it with the form's hour limit). */
    val amountCents: MutableState<Int> = mutableStateOf(0)
}
