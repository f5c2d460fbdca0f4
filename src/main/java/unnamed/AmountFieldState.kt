package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

/** The euro amount box's look (AmountInput): idle, focused, or showing an error. */
enum class AmountFieldState { Default, Focused, Error }

/** The amount box's border color for [state]; no state draws the idle border. */
fun amountBorderColor(state: AmountFieldState?): Color = when (state) {
    AmountFieldState.Focused -> Color.Black
    AmountFieldState.Error -> Color.Red
    AmountFieldState.Default, null -> Color.LightGray
}

/**
 * The euro amount box's input (AmountInput) under its names: [amount] in cents followed by [currencySymbol],
 * at most [maxLength] digits; read-only when not [enabled]; [onDone] when the field loses focus.
 */
@Composable
fun AmountInputField(
    amount: Int?,
    currencySymbol: String,
    maxLength: Int,
    enabled: Boolean,
    hasError: Boolean,
    state: AmountFieldState?,
    onFocus: (() -> Unit)?,
    onDone: (() -> Unit)?,
    focusRequester: FocusRequester,
    onSetAmountValue: (Int?) -> Unit,
) = AmountTextField(
    value = amount,
    symbol = currencySymbol,
    maxValue = if (maxLength >= 10) Int.MAX_VALUE else Math.pow(10.0, maxLength.toDouble()).toInt(),
    isCurrency = true,
    readOnly = !enabled,
    onFocused = { onFocus?.invoke() },
    onUnfocused = { onDone?.invoke() },
    focusRequester = focusRequester,
    onValueChange = onSetAmountValue,
    isError = hasError || state == AmountFieldState.Error,
)
