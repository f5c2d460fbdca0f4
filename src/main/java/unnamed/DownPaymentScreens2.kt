/*
 * Builds the down payment form. It starts with a chip tied to whether a down payment is required;
 * while one is required, the form adds a currency picker, a row with a title and an editable
 * amount, and an error hint. Every composable here reads and writes one shared DownPaymentState2,
 * whose State fields drive recomposition. PaymentContent reports changes to its caller through
 * onClick, fired by effects keyed on the required flag and on the two stored amounts.
 */
package unnamed

import androidx.annotation.StringRes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun PaymentContent(state: DownPaymentState2, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The chip receives the State object itself rather than its value, while the visibility
        // below reads the value, so the rest of the form follows that flag.
        SelectableChip(
            text = stringResource(2131952252),
            isSelected = state.isDownPaymentRequired,
        ) {}
        AnimatedVisibility(visible = state.isDownPaymentRequired.value) {
            Column {
                // The currency picker is hidden only when the price rule is PER_HOUR; the amount
                // section stays visible either way.
                AnimatedVisibility(visible = state.priceRule.value != PriceUnit.PER_HOUR) {
                    CurrencyPicker(selection = state.amountTypeSelection, modifier = Modifier.fillMaxWidth())
                }
                Spacer(modifier = Modifier.height(16.dp))
                DownPaymentSection(state)
            }
        }
        // Notify when the down payment is switched off or one of its amounts changes.
        LaunchedEffect(state.isDownPaymentRequired.value) {
            // This effect also runs on first composition, so a form that starts with down payment
            // off calls onClick once right away; switching it on never calls onClick from here.
            if (!state.isDownPaymentRequired.value) {
                onClick()
            }
        }
        // Relaunched whenever either the cent or the percent amount changes, and also run once on
        // first composition, so onClick fires on entry even before any edit.
        LaunchedEffect(state.downPaymentAmountInCent.value, state.downPaymentAmountInPercent.value) {
            onClick()
        }
    }
}

@Composable
fun DownPaymentSection(state: DownPaymentState2) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only EURO selects the absolute title; every other ButtonState shows the percent
            // title, crossfading when the currency switches.
            Crossfade(
                targetState = state.currency.value,
                label = "DownPaymentTitle"
            ) { type ->
                Text(
                    text = stringResource(
                        if (type == ButtonState.EURO) R.string.down_payment_absolute
                        else R.string.down_payment_percent
                    )
                )
            }
            // The weighted spacer pushes the amount field to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            AmountField(state)
        }
        HintText(state.downPaymentPercentText)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AmountField(state: DownPaymentState2) {
    // The same height goes to the bordered box and, through requiredHeight, to the inner row, so
    // the tappable area matches the border.
    val fieldHeight = 40.dp
    Box(
        modifier = Modifier
            .width(144.dp)
            .height(fieldHeight)
            .border(BorderStroke(1.dp, BorderColor), MaterialTheme.shapes.small),
        contentAlignment = Alignment.CenterEnd
    ) {
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val focusRequester = remember { FocusRequester() }
        // Tapping anywhere in the row moves focus to the focusRequester that AmountInputField2
        // receives, so the user need not hit the text itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(fieldHeight)
                .padding(horizontal = 8.dp)
                .bringIntoViewRequester(bringIntoViewRequester)
                .clickableWithoutRipple(0) { focusRequester.requestFocus() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val amount = state.displayedAmount.value
            val amountType = state.currency
            val currencySymbol = amountType.value.symbol
            // The symbol and the isEuro flag both come from the selected currency; the plus and
            // minus actions and typed values go straight to the state.
            val isEuro = amountType.value == ButtonState.EURO
            AmountInputField2(
                amount = amount,
                currencySymbol = currencySymbol,
                inputState = state.amountInputState,
                isEuro = isEuro,
                readOnly = false,
                onIncrement = { state.increment() },
                onDecrement = { state.decrement() },
                focusRequester = focusRequester,
                onValueChange = state::onSetAmount
            )
        }
    }
}

@Composable
fun CurrencyPicker(
    selection: AmountTypeSelection,
    modifier: Modifier
) {
    // Holds the row's own width in dp, refreshed by onSizeChanged, so the label's limit tracks the
    // layout. For example, a 320 dp row lets the label take up to 240 dp before it is ellipsized.
    val labelWidth = remember {
        mutableStateOf(MeasuredWidth())
    }
    val density = LocalDensity.current
    val amountTypes = ButtonState.entries
    Row(
        modifier = modifier
            .onSizeChanged { size ->
                labelWidth.value = MeasuredWidth(with(density) { size.width.toDp() })
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label may take at most three quarters of the measured width.
        Text(
            text = stringResource(2131952256),
            modifier = Modifier.widthIn(max = labelWidth.value.width * 0.75f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
        // The spacer takes the space left between the label and the fixed 144 dp selector, which
        // offers every ButtonState entry.
        Spacer(modifier = Modifier.requiredWidth(8.dp).weight(1f))
        SelectorContainer(
            modifier = Modifier
                .width(144.dp)
                .height(40.dp)
        ) {
            AmountTypeSelector(options = amountTypes, selection = selection)
        }
    }
}

@Composable
fun ColumnScope.HintText(hint: State<String>) {
    // An empty or blank hint becomes null, so no text and no padding are added.
    val text = hint.value.takeUnless { it.isBlank() }
    if (text != null) {
        // The hint is aligned to the end of the column and drawn in the theme's error color.
        Text(
            text = text,
            modifier = Modifier
                .padding(end = 2.dp)
                .padding(top = 8.dp)
                .align(Alignment.End),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
