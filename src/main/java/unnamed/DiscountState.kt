package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** The edit-discount sheet's working copy under the name the sheet keeps it by. */
typealias DiscountEditorState = DiscountState

/**
 * The edit-discount sheet's working copy of the form's [DiscountArgs] (DiscountEditor draws it): the kind
 * ([inputA]), the euro amount in cents ([amount]), the percentage ([inputB]) (amounts null while not given) and how the amount is given ([inputC]);
 * the update copies them back. [visibleFlag] is the form's own "has a discount" flag, which save() and remove() set.
 * [inputD] holds the quote's total, the largest euro discount. The info row on the net or gross basis shows for net
 * quotes only ([isGross]).
 */
class DiscountState(
    val connectionType: ConnectionType,
    amount: Int?,
    isGross: Boolean,
    visibleFlag: MutableState<Boolean>,
    inputA: MutableState<DiscountType>,
    inputB: MutableState<Int?>,
    inputC: MutableState<AmountType>,
    inputD: MutableState<Int>,
) {
    @JvmField val mode: MutableState<DiscountType> = inputA
    @JvmField val amount: MutableState<Int?> = mutableStateOf(amount)
    @JvmField val reason: MutableState<Int?> = inputB
    @JvmField val note: MutableState<AmountType> = inputC

    val discountType: State<DiscountType> get() = mode
    val amountType: State<AmountType> get() = note
    val amountEuro: State<Int?> get() = this.amount
    val amountPercent: State<Int?> get() = reason
    val maxEuroAmount: Int = inputD.value
    val isDisabled: Boolean = isGross
    val showRemove: MutableState<Boolean> = visibleFlag

    /** An update needs an amount above zero in the chosen unit. */
    val updateEnabled: State<Boolean> = derivedStateOf { ((if (note.value == AmountType.EURO) this.amount else reason).value ?: 0) > 0 }

    fun setDiscountType(type: DiscountType) {
        mode.value = type
    }

    fun setAmountType(type: AmountType) {
        note.value = type
    }

    /** Sets the amount of the chosen unit: euro cents or percent. */
    fun setAmount(value: Int?) {
        (if (note.value == AmountType.EURO) this.amount else reason).value = value
    }

    fun save() {
        showRemove.value = true
    }

    /** Clears both amounts and the form's discount flag. */
    fun remove() {
        this.amount.value = 0
        reason.value = 0
        showRemove.value = false
    }
}
