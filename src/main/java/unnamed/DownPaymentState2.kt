package unnamed

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class DownPaymentState2 {
    val isDownPaymentRequired: MutableState<Boolean>
    val downPaymentAmountInCent: MutableState<Int>
    val downPaymentAmountInPercent: MutableState<Int>
    val minDownPaymentInCent: Int
    val minDownPaymentPercent: Int
    val priceRule: MutableState<*>
    val hasFocus: MutableState<Boolean>
    val downPaymentAmountText: State<String>
    val currency: MutableState<ButtonState>
    val currencyLabel: State<String>
    val downPaymentPercentText: State<String>
    private val totalItemCostInCents: IntState

    /**
     * Omitted minimums are read from the plugin configuration, so the defaults need an initialised
     * plugin instance.
     */
    constructor(
        totalItemCostInCents: IntState,
        isDownPaymentRequired: MutableState<Boolean> = mutableStateOf(false),
        minDownPaymentInCent: Int = CraftsmenPlugin.Companion.instance().dependencies.configuration().limits.minDownPaymentInCent,
        minDownPaymentPercent: Int = CraftsmenPlugin.Companion.instance().dependencies.configuration().limits.minDownPaymentPercent,
        priceRule: MutableState<*>
    ) {
        this.isDownPaymentRequired = isDownPaymentRequired
        this.downPaymentAmountInCent = mutableStateOf(0)
        this.downPaymentAmountInPercent = mutableStateOf(0)
        this.minDownPaymentInCent = minDownPaymentInCent
        this.minDownPaymentPercent = minDownPaymentPercent
        this.priceRule = priceRule
        this.totalItemCostInCents = totalItemCostInCents
        this.hasFocus = mutableStateOf(false)
        this.downPaymentAmountText = derivedStateOf(DownPaymentAmountTextCalculation(this, 0))
        this.currency = mutableStateOf(ButtonState.EURO)
        // derivedStateOf computes only on read, so calculations holding this see all fields
        // assigned by the end of construction.
        this.currencyLabel = derivedStateOf(CurrencyLabelCalculation(this))
        // Only the percent text depends on the total cost, so it updates when the total changes.
        this.downPaymentPercentText = derivedStateOf(DownPaymentPercentTextCalculation(this, totalItemCostInCents))
    }

    /** The required down payment (QuoteEditState's summary): null when none is required. */
    val installment: Installment?
        get() = if (isDownPaymentRequired.value) Installment(
            if (currency.value == ButtonState.EURO) downPaymentAmountInCent.value
            else (totalItemCostInCents.intValue.toLong() * downPaymentAmountInPercent.value / 100).toInt()
        ) else null

    /**
     * Whether the down payment is valid: not required, or its amount in the chosen currency reaches the
     * minimum (cents for EURO, percent for PERCENT).
     */
    fun validate(): Boolean = !isDownPaymentRequired.value || when (currency.value) {
        ButtonState.EURO -> downPaymentAmountInCent.value >= minDownPaymentInCent
        ButtonState.PERCENT -> downPaymentAmountInPercent.value >= minDownPaymentPercent
    }

    /** The amount kind's choice (DownPaymentScreens2's CurrencyPicker) over [currency]. */
    val amountTypeSelection: AmountTypeSelection get() = AmountTypeSelection(currency)

    /** The amount the input shows: the cents for EURO, else the percent. */
    val displayedAmount: State<Int> = derivedStateOf {
        if (currency.value == ButtonState.EURO) downPaymentAmountInCent.value else downPaymentAmountInPercent.value
    }

    /** Whether the amount input has the focus ([hasFocus], as the input reads it). */
    val amountInputState: MutableState<Boolean> get() = hasFocus

    /** Sets the entered amount ([amount] null: 0): the cents for EURO, else the percent. */
    fun onSetAmount(amount: Int?) {
        if (currency.value == ButtonState.EURO) downPaymentAmountInCent.value = amount ?: 0 else downPaymentAmountInPercent.value = amount ?: 0
    }

    /** One cent, or one percent, more. */
    fun increment() = onSetAmount(displayedAmount.value + 1)

    /** One cent, or one percent, less (not below 0). */
    fun decrement() = onSetAmount(maxOf(0, displayedAmount.value - 1))

    /** A required down payment of [valueInCents]. */
    data class Installment(val valueInCents: Int)
}
