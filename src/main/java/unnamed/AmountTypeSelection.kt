package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The edit-quote down payment's amount kind (DownPaymentState2.amountTypeSelection): euro or percent, [selected]. */
class AmountTypeSelection(val selected: MutableState<ButtonState>)

/** The box of the down payment's amount kind choice (DownPaymentScreens2's CurrencyPicker): a segmented button row. */
@Composable
fun SelectorContainer(modifier: Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) =
    SingleChoiceSegmentedButtonRow(modifier = modifier, content = content)

/** One segmented button for each of [options], its symbol as its label; a click selects it in [selection]. */
@Composable
fun SingleChoiceSegmentedButtonRowScope.AmountTypeSelector(options: List<ButtonState>, selection: AmountTypeSelection) {
    options.forEachIndexed { index, type ->
        SegmentedButton(
            selected = selection.selected.value == type,
            onClick = { selection.selected.value = type },
            shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
        ) {
            Text(text = type.symbol)
        }
    }
}

/**
 * The down payment's amount input (DownPaymentScreens2's AmountField) under its names: [amount] in the chosen unit
 * (cents when [isEuro], else the percent) followed by [currencySymbol]; [inputState] follows the field's focus. The same
 * input as [AmountTextField], which has no steps ([onIncrement], [onDecrement] are not offered).
 */
@Composable
fun AmountInputField2(
    amount: Int,
    currencySymbol: String,
    inputState: MutableState<Boolean>,
    isEuro: Boolean,
    readOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") onIncrement: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onDecrement: () -> Unit,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    onValueChange: (Int?) -> Unit,
) = AmountTextField(
    value = amount,
    symbol = currencySymbol,
    maxValue = Int.MAX_VALUE,
    isCurrency = isEuro,
    readOnly = readOnly,
    onFocused = { inputState.value = true },
    onUnfocused = { inputState.value = false },
    focusRequester = focusRequester,
    onValueChange = onValueChange,
)
