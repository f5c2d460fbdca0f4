package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The price field's pieces (PriceInputField's PriceTextField): the price is entered in cents, digit by digit
// from the right, and [maxCents] (the field's limit) is the highest amount it takes.

/** Whether the software keyboard is open, as the price field waits for it before bringing itself into view. */
@Composable
internal fun rememberKeyboardState(): State<Boolean> = rememberKeyboardVisible()

/** [cents] with [digit] appended on the right; null when the amount would pass [maxCents] (the key is ignored). */
private fun appendDigit(cents: Int?, digit: Int, maxCents: Int): Int? {
    val next = cents.orZero().toLong() * 10 + digit
    return if (next > maxCents) null else next.toInt()
}

/**
 * The field's text input (always typed into an empty field): each typed digit is appended to the price. It takes the
 * TextFieldValue form's changes, which come for every edit (the String form's come only for a text other than the one
 * it reported last, so a digit typed again would be lost).
 */
internal class PriceInputHandler(
    private val priceValue: Int?,
    private val onSetPriceValue: (Int?) -> Unit,
    private val maxCents: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        var cents = priceValue
        for (char in value.text) {
            if (!char.isDigit()) continue
            cents = appendDigit(cents, char.digitToInt(), maxCents) ?: break
        }
        if (cents != priceValue) onSetPriceValue(cents)
    }
}

/** Hardware keys: a digit key appends its digit, backspace drops the last digit; other keys are passed on. */
internal class PriceKeyHandler(
    private val priceValue: Int?,
    private val onSetPriceValue: (Int?) -> Unit,
    private val digitKeys: List<Key>,
    private val maxCents: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        if (event.key == Key.Backspace) {
            onSetPriceValue(priceValue.orZero() / 10)
            return true
        }
        val digit = digitKeys.indexOf(event.key)
        if (digit < 0) return false
        appendDigit(priceValue, digit, maxCents)?.let(onSetPriceValue)
        return true
    }
}

/**
 * The field's focus: on gaining it [onFocusGained] runs (the card prefills) and the price row is brought into view,
 * again once the keyboard has opened; on losing it [onFocusLeave] runs (the card's done).
 */
internal class PriceFocusHandler(
    private val scope: CoroutineScope,
    private val onFocusLeave: (() -> Unit)?,
    private val onFocusGained: (() -> Unit)?,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val keyboardState: State<Boolean>,
) : (FocusState) -> Unit {
    // Modifier.onFocusChanged calls this only when the focus state changes (and once when attached).
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            onFocusGained?.invoke()
            scope.launch {
                bringIntoViewRequester.bringIntoView()
                snapshotFlow { keyboardState.value }.first { it }
                bringIntoViewRequester.bringIntoView()
            }
        } else {
            onFocusLeave?.invoke()
        }
    }
}

/** The keyboard's done action (kind 1): clears the focus, so the field's focus leave runs. */
internal class FocusManagerAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus()
}

/** The muted text colour ([mutedText]) in the call form the price field reads it. */
fun ColorScheme.mutedText(): Color = mutedText

/** The info caption's text colour ([infotext]), as the price card's caption reads it. */
val ColorScheme.infoTextColor: Color get() = infotext

/**
 * [PriceTextField] in the form the price card calls it: [onPrefill] when the field gains focus, [onDone] when it
 * loses it, [lowerLimit] the highest amount the field takes, each new amount handed to [onValueChanged].
 */
@Composable
internal fun PriceTextField(
    value: Int,
    label: String?,
    lowerLimit: Int,
    onPrefill: () -> Unit,
    onDone: () -> Unit,
    focusRequester: FocusRequester,
    onValueChanged: (Int) -> Unit,
) = PriceTextField(
    priceValue = value,
    label = label,
    placeholder = lowerLimit,
    onFocusLeave = onDone,
    onTextChanged = onPrefill,
    focusRequester = focusRequester,
    onSetPriceValue = { onValueChanged(it.orZero()) },
)
