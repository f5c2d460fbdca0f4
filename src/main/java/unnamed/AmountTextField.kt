package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale

/**
 * An amount box's input (the edit-discount sheet's DiscountEditor): the digits typed give [value], euro
 * cents when [isCurrency] (shown as a German decimal with two places, e.g. 1234 as "12,34") or a whole
 * number otherwise (the percent), followed by [symbol]. An empty field gives null; an input whose value
 * would reach [maxValue] (exclusive) is not taken. [onFocused] / [onUnfocused] follow the field's focus.
 */
@Composable
fun AmountTextField(
    value: Int?,
    symbol: String,
    maxValue: Int,
    isCurrency: Boolean,
    readOnly: Boolean,
    onFocused: () -> Unit,
    onUnfocused: () -> Unit,
    focusRequester: FocusRequester,
    onValueChange: (Int?) -> Unit,
    isError: Boolean = false,
) {
    val textColor = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    Row(verticalAlignment = Alignment.CenterVertically) {
        BasicTextField(
            value = value?.toString() ?: "",
            onValueChange = { input ->
                val digits = input.filter { it.isDigit() }
                if (digits.isEmpty()) {
                    onValueChange(null)
                } else {
                    val parsed = digits.toIntOrNull()
                    if (parsed != null && parsed < maxValue) onValueChange(parsed)
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) onFocused() else onUnfocused() },
            readOnly = readOnly,
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor, textAlign = TextAlign.End),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = if (isCurrency) CentsTransformation else VisualTransformation.None,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        )
        Spacer(Modifier.width(4.dp))
        Text(text = symbol, color = textColor, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The down payment box's input (DownPaymentScreens) under its names: [amountInCent] in the chosen unit
 * (cents, or the percent), [formattedAmount] the unit's symbol, [maxAmountInCent] the largest amount the
 * field takes; [onBlur] when the field loses focus. The same input as [AmountTextField].
 */
@Composable
fun AmountInputField(
    amountInCent: ULong,
    formattedAmount: String,
    maxAmountInCent: Int,
    isCurrencyEuro: Boolean,
    isError: Boolean,
    onUpdate: (Int?) -> Unit,
    onFocused: () -> Unit,
    onBlur: () -> Unit,
    focusRequester: FocusRequester,
) = AmountTextField(
    value = amountInCent.toInt(),
    symbol = formattedAmount,
    maxValue = maxAmountInCent + 1,
    isCurrency = isCurrencyEuro,
    readOnly = false,
    onFocused = onFocused,
    onUnfocused = onBlur,
    focusRequester = focusRequester,
    onValueChange = onUpdate,
    isError = isError,
)

/**
 * The cost item's amount-of-units input (the item editor's unit line, AmountDisplay) under its names: the whole
 * number [value] followed by [suffix], the unit's code; [inputState] follows the field's focus. No upper limit.
 */
@Composable
fun AmountInputField(
    value: Int?,
    suffix: String,
    inputState: MutableState<Boolean>,
    isError: Boolean,
    readOnly: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (Int?) -> Unit,
) = AmountTextField(
    value = value,
    symbol = suffix,
    maxValue = Int.MAX_VALUE,
    isCurrency = false,
    readOnly = readOnly,
    onFocused = { inputState.value = true },
    onUnfocused = { inputState.value = false },
    focusRequester = focusRequester,
    onValueChange = onValueChange,
    isError = isError,
)

/** Shows the typed cents as euros with two decimals; the cursor stays at the end. */
private object CentsTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val cents = text.text.toLongOrNull()
        val shown = if (cents == null) text.text else NumberFormat.getNumberInstance(Locale.GERMANY).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(cents / 100.0)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = shown.length
            override fun transformedToOriginal(offset: Int): Int = text.length
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
