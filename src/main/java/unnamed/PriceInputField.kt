/*
 * Renders a price held as whole cents as a locale-formatted amount next to a nearly invisible text
 * field that captures input. The field's own text stays empty; soft-keyboard changes go to
 * PriceInputHandler and hardware key presses go to PriceKeyHandler, both built from the current
 * price so they can pass a new value to onSetPriceValue. The shown amount changes only after the
 * caller stores that value and recomposes with it. Focus changes go to PriceFocusHandler, which
 * shares the row's BringIntoViewRequester, and the Done action goes to FocusManagerAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
internal fun PriceTextField(
    priceValue: Int?,
    label: String?,
    placeholder: Int,
    onFocusLeave: (() -> Unit)?,
    onTextChanged: (() -> Unit)?,
    focusRequester: FocusRequester,
    onSetPriceValue: (Int?) -> Unit
) {
    // Remembered so the row modifier and the focus handler keep the same requester across
    // recompositions; it is attached to the whole row, label included.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Hardware keys that enter a digit
        val digitKeys = listOf(
            Key.Zero, Key.One, Key.Two, Key.Three, Key.Four,
            Key.Five, Key.Six, Key.Seven, Key.Eight, Key.Nine
        )
        val keyboardState = rememberKeyboardState()
        val focusManager = LocalFocusManager.current

        // The price is held in cents
        val format = DecimalFormat("#,##0.00").apply {
            decimalFormatSymbols = DecimalFormatSymbols(AppLocale.formatLocale)
        }
        // For example, 123456 cents becomes 1234.56 and prints as 1,234.56 with English symbols or
        // 1.234,56 with German ones; the pattern always shows two decimals, so 5 prints as 0.05.
        val formattedPrice = format.format(BigDecimal(priceValue.orZero().toDouble() / 100))

        Text(
            text = formattedPrice,
            color = resolvePriceTextColor(priceValue),
            style = LocalAppTypography.current.headline
        )

        // A narrow, always empty field that only receives the keyboard input
        BasicTextField(
            value = TextFieldValue(""),
            onValueChange = remember(priceValue, onSetPriceValue, placeholder) {
                // Keyed on priceValue, so a new handler is built whenever the price changes; an
                // old handler would compute from a stale price.
                PriceInputHandler(priceValue, onSetPriceValue, placeholder)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .width(2.dp)
                .padding(top = 6.dp)
                .height(28.dp)
                .onFocusChanged(
                    remember(onFocusLeave, coroutineScope, keyboardState, bringIntoViewRequester, onTextChanged) {
                        PriceFocusHandler(coroutineScope, onFocusLeave, onTextChanged, bringIntoViewRequester, keyboardState)
                    }
                )
                .onKeyEvent(
                    remember(priceValue, onSetPriceValue, digitKeys, placeholder) {
                        // Rebuilt on the same keys as the value handler, so hardware digits also
                        // start from the current price.
                        PriceKeyHandler(priceValue, onSetPriceValue, digitKeys, placeholder)
                    }
                ),
            textStyle = LocalAppTypography.current.body,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = remember(focusManager) { FocusManagerAction(focusManager, 1) }),
            singleLine = true
        )

        // Skipped for null and empty labels; otherwise a leading space separates the label from
        // the amount, and both use the price color.
        if (!label.isNullOrEmpty()) {
            Text(
                text = " $label",
                color = resolvePriceTextColor(priceValue),
                style = LocalAppTypography.current.headline
            )
        }
    }
}

@Composable
internal fun resolvePriceTextColor(priceValue: Int?): Color {
    // Only an exact 0 is muted; a null price is not equal to 0 and keeps the primary color.
    return if (priceValue == 0) {
        LocalAppColors.current.mutedText()
    } else {
        LocalAppColors.current.textPrimary
    }
}
