package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch
// Lost names of the compiled form, joined here: the text field's keyboard actions, the key of a key event (Compose's
// packed native key code, as KeyCode packs it) and the app's colour scheme local; the text field is [InputField] below.
import androidx.compose.foundation.text.KeyboardActions as KeyInputActions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.key as composeKey
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import unnamed.ColorKeys as SZTheme
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun PriceInput(
    price: Int?,
    squareDarkThreshold: Int,
    maxValue: Int,
    onDecrement: (() -> Unit)?,
    onIncrement: (() -> Unit)?,
    focusRequester: FocusRequester,
    resetFocus: Boolean,
    onSetPriceValue: (Int?) -> Unit
) {
    // Remembered so that every recomposition and launched request uses the same requester as the
    // modifier.
    val bringIntoViewRequester: RelocationRequester = remember { RelocationRequesterImpl() }
    Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(1f).bringIntoViewRequester(
            bringIntoViewRequester
        ),
        verticalAlignment = Alignments.centerVertically,
        horizontalArrangement = Arrangements.center
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Digit keys in order, so a key's index is its digit value.
        val digitKeys = listOf(
            KeyCode.digit0,
            KeyCode.digit1,
            KeyCode.digit2,
            KeyCode.digit3,
            KeyCode.digit4,
            KeyCode.digit5,
            KeyCode.digit6,
            KeyCode.digit7,
            KeyCode.digit8,
            KeyCode.digit9
        )
        val keyboardController = KeyboardControllerLocal.current
        val focusHandler = CompositionLocals.focusHandler.current
        // The price is held in cents and shown with two fraction digits.
        val formattedPrice = priceFormat(2).format(toCents(price).toDouble() / 100).trim()
        StyledText(
            text = formattedPrice,
            color = priceColor(price, squareDarkThreshold),
            fontSize = textSize(40)
        )
        val textStyle = ThemeLocals.typography.current.baseStyle
        // Clearing focus on Done runs the focus-lost branch below.
        val keyboardActions = KeyInputActions(onDone = { focusHandler.clearFocus() })
        val keyboardOptions = KeyInputOptions(keyboardType = 3, imeAction = 7)
        val sizedModifier = androidx.compose.foundation.layout.f.e(
            androidx.compose.foundation.layout.e.j(
                androidx.compose.foundation.layout.f.k(
                    androidx.compose.ui.Modifier.focusRequester(focusRequester),
                    2f
                ),
                0f, 6f, 0f, 0f, 13
            ),
            28f
        )
        // Gaining focus runs onDecrement, shows the keyboard and scrolls the row into view. Losing
        // focus runs onIncrement.
        val focusModifier = sizedModifier.onFocusChanged { focusState ->
            if (focusState.isFocused) {
                onDecrement?.invoke()
                keyboardController?.show()
                // bringIntoView suspends, so it runs in the scope tied to this composition.
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            } else {
                onIncrement?.invoke()
            }
        }
        val keyModifier = focusModifier.onKeyEvent { event ->
            val digit = digitKeys.indexOf(event.key)
            if (digit >= 0) {
                // Each digit shifts the cent value left. Price 12 plus key 5 gives 125, shown as
                // 1.25. A null price starts from 0.
                val updated = (price ?: 0) * 10 + digit
                if (updated <= maxValue && event.type == KeyEventType.KeyDown) onSetPriceValue(updated)
                // A digit is consumed even when the result exceeds maxValue and is dropped.
                true
            } else {
                // Keys that are not digits pass on to other handlers.
                false
            }
        }
        // The field itself stays empty; typed digits update the price directly.
        InputField(
            value = "",
            onValueChange = { text: String ->
                val digit = text.lastOrNull()?.digitToIntOrNull()
                if (digit != null) {
                    // Only the last typed character counts, because the field value is always
                    // empty.
                    val updated = (price ?: 0) * 10 + digit
                    if (updated <= maxValue) onSetPriceValue(updated)
                }
            },
            modifier = keyModifier,
            enabled = resetFocus,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true
        )
        StyledText(
            text = " \u20ac",
            modifier = androidx.compose.foundation.layout.e.j(
                androidx.compose.ui.Modifier.align(Alignments.bottom),
                0f, 0f, 0f, 4f, 7
            ),
            color = priceColor(price, squareDarkThreshold),
            style = ThemeLocals.typography.current.baseStyle
        )
    }
}

/**
 * A price below the threshold is sapphire, and one at or above it is success. With threshold 100,
 * 99 is sapphire and 100 is success.
 */
@Composable
fun priceColor(price: Int?, squareDarkThreshold: Int): Long =
    if ((price ?: 0) < squareDarkThreshold)
        SZTheme.localColorScheme.current.sapphireColor
    else
        SZTheme.localColorScheme.current.success

/**
 * The text field under its lost name, in the call form PriceInput uses (a String value), handed on to the library's
 * TextFieldValue form, whose change callback reports every edit: the price field stays empty, so a digit typed again
 * is a change of its own (the String form reports a text only when it differs from the one it reported last).
 */
@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyInputActions,
    singleLine: Boolean,
) = BasicTextField(
    value = TextFieldValue(value),
    onValueChange = { onValueChange(it.text) },
    modifier = modifier,
    enabled = enabled,
    textStyle = textStyle,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
)

/**
 * The price colours as the compiled form packs them (a Color's Long value): sapphire is the theme's primary (the
 * brand blue), success the green #2E9E4F (values/colors.xml's "green"; the colour scheme has no success slot).
 */
private val ColorScheme.sapphireColor: Long get() = primary.value.toLong()
private val ColorScheme.success: Long get() = Color(0xFF2E9E4F).value.toLong()

/** The price's number format: grouping and [fractionDigits] decimals with German separators (as AddCategoryItem shows prices). */
private fun priceFormat(fractionDigits: Int): DecimalFormat = DecimalFormat("#,##0").apply {
    minimumFractionDigits = fractionDigits
    maximumFractionDigits = fractionDigits
    decimalFormatSymbols = DecimalFormatSymbols(AppLocale.germanLocale)
}

/** The price in cents (it is already held in cents); no price counts as 0. */
private fun toCents(price: Int?): Long = (price ?: 0).toLong()

/** A text size in sp. */
private fun textSize(value: Int): TextUnit = value.sp

/** The key of a key event as the digit table holds keys: [KeyCode] packs the native key code as Compose's Key does. */
private val KeyEvent.key: KeyCode get() = KeyCode(composeKey.keyCode)

/**
 * KeyboardOptions from the compiled call's packed values: keyboardType 3 = Number, imeAction 7 = Done (the values of
 * Compose's KeyboardType / ImeAction).
 */
private fun KeyInputOptions(keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    },
)

/** [StyledText] with the compiled call's packed colour and no style: the theme's base text style. */
@Composable
private fun StyledText(text: String, color: Long, fontSize: TextUnit) =
    StyledText(text = text, color = Color(color.toULong()), style = ThemeLocals.typography.current.baseStyle, fontSize = fontSize)

/** [StyledText] with the compiled call's packed colour. */
@Composable
private fun StyledText(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    StyledText(modifier = modifier, text = text, color = Color(color.toULong()), style = style)

