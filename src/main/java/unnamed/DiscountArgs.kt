package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The form's discount values as the edit-discount sheet takes them (EditDiscountBottomSheet.show). */
typealias DiscountSheetState = DiscountArgs

/**
 * The edit-quote form's discount section (QuoteFormViewModel.discountInput, over its sectionState), which the edit-discount sheet copies
 * into its [DiscountState] and, on update, gets back (DeferredActionRunner, kind 1): the discount kind ([mode]),
 * the euro amount in cents ([amount]) and the percentage ([reason]), null while not given, and how the amount is given ([note]).
 * [visibleFlag] is true while the quote has a discount; [inputD] is the quote's total in cents, the largest euro
 * discount.
 */
class DiscountArgs(
    @JvmField val connectionType: State<ConnectionType>,
    @JvmField val isGross: State<Boolean>,
    @JvmField val visibleFlag: MutableState<Boolean>,
    @JvmField val mode: MutableState<DiscountType>,
    @JvmField val amount: MutableState<Int?>,
    @JvmField val reason: MutableState<Int?>,
    @JvmField val note: MutableState<AmountType>,
    @JvmField val inputD: State<Int>,
) {
    val inputA: MutableState<DiscountType> get() = mode
    val inputB: MutableState<Int?> get() = reason
    val inputC: MutableState<AmountType> get() = note
}
