/*
 * Builds the down payment section. A chip toggles isDownPaymentRequired, and while that is true
 * AnimatedVisibility reveals the flat/percent selector and the amount row. The selector is shown
 * only when priceType is PRICE_FLAT. The amount row crossfades the current type's symbol next to a
 * bordered input, and that input writes its focus into hasFocus. Two effects turn hasFocus into
 * hasEnteredDownPaymentField and clear it again when the down payment is switched off. Every piece
 * reads and writes MutableState fields of the shared DownPaymentState, so recomposition follows
 * those values rather than any local copies.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.DownPaymentPriceType as PriceType

/**
 * SelectableChip receives the isDownPaymentRequired MutableState itself rather than its value, and
 * the AnimatedVisibility and the first LaunchedEffect below key on that same value.
 */
@Composable
fun DownPaymentScreen(
    state: DownPaymentState,
    modifier: Modifier = Modifier,
) {
    // Screen
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selectable Chip
        SelectableChip(
            text = stringResource(R.string.down_payment),
            isSelected = state.isDownPaymentRequired,
            contentHolder = {}
        )

        // Amount Page
        AnimatedVisibility(
            visible = state.isDownPaymentRequired.value,
            modifier = Modifier,
            content = {
                Column {
                    // Price type selection, only shown for flat prices
                    if(state.priceType.value == PriceType.PRICE_FLAT) PriceTypeRow(
                        currency = state.currency,
                        modifier = Modifier.padding(top = 16.dp)
                    )

                    // Spacer
                    Spacer(Modifier.height(16.dp))

                    // Down payment Content
                    DownPaymentContent(state)
                }
            },
        )

        // Reset the entered state when the down payment gets disabled
        LaunchedEffect(state.isDownPaymentRequired.value) {
            // The effect restarts whenever isDownPaymentRequired changes, and only a false value
            // clears the entered flag. After re-enabling, the flag stays false until the field
            // gains focus again.
            if(!state.isDownPaymentRequired.value)
                state.hasEnteredDownPaymentField.value = false
        }

        // Upon field focus enable the has entered state
        LaunchedEffect(state.hasFocus.value) {
            // Only gaining focus sets the flag; losing focus leaves it true. The flag therefore
            // records that the field was focused at least once since the down payment was last
            // disabled.
            if(state.hasFocus.value) state.hasEnteredDownPaymentField.value = true
        }
    }
}


// ################################################# //
// +++++++++++++++++++ DOWN +++++++++++++++++++++++++ //
// Amount Down Payment

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AmountInput(
    state: DownPaymentState
) {

    // Bordered input box
    Box(
        modifier = Modifier
            .width(144.dp)
            .height(40.dp)
            .border(BorderStroke(1.dp, BorderColor), MaterialTheme.shapes.small),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Remembered so the same requester survives recomposition; it is attached to the Row below
        // through the bringIntoViewRequester modifier.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // The same FocusRequester goes to AmountInputField and is triggered by the Row's click, so
        // tapping anywhere in the 144 by 40 dp box focuses the field, not only the text itself.
        val focusRequester = remember { FocusRequester() }

        // Tapping the row focuses the input field
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 8.dp)
                .bringIntoViewRequester(bringIntoViewRequester)
                .noRippleClickable(0) { focusRequester.requestFocus() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Amount input
            AmountInputField(
                amountInCent = state.downPaymentAmountInCent.value,
                formattedAmount = state.downPaymentType.value.symbol,
                maxAmountInCent = state.maxDownPaymentInCent,
                isCurrencyEuro = state.downPaymentType.value == DownPaymentType.EURO,
                isError = false,
                onUpdate = state::onSetAmount,
                onFocused = { state.hasFocus.value = true },
                onBlur = { state.hasFocus.value = false },
                focusRequester = focusRequester
            )
        }
    }
}


// ################################################# //
// +++++++++++++++++++++ OTHER +++++++++++++++++++++ //
// Amount Price Content
@Composable
fun DownPaymentContent(
    state: DownPaymentState
) {
    // Content
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Amount title, animated when the down payment type changes
        Crossfade(targetState = state.downPaymentType.value, label = "DownPaymentTitle") { type ->
            Text(text = type.symbol, style = MaterialTheme.typography.titleLarge)
        }

        // Spacer
        Spacer(Modifier.weight(1f))

        // Amount
        AmountInput(state)
    }
}


// Flat / Percent Buttons
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceTypeRow(
    currency: MutableState<DownPaymentType>, modifier: Modifier
) {
    // Down payment types
    val entries = DownPaymentType.entries

    // Get screen density
    val density = LocalDensity.current
    // Holds the Row's measured width in dp, converted from pixels with the current density; for
    // example, 400 px at density 2.0 gives 200 dp. It starts at 0.dp, so the label's max width is
    // 0 until onGloballyPositioned reports a size and the write triggers recomposition.
    val width = remember { mutableStateOf(0.dp) }

    // Content
    Row(
        modifier = modifier.onGloballyPositioned { coordinates ->
            width.value = with(density) { coordinates.size.width.toDp() }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is capped at three quarters of the measured row width, for example 240 dp for
        // a 320 dp row. It is cut to a single line with an ellipsis so that it cannot push the
        // fixed 144 dp segmented buttons out of the row.
        Text(
            modifier = Modifier.widthIn(max = width.value * .75f),
            text = stringResource(R.string.percentage_or_flatprice),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )

        // Spacer
        Spacer(modifier = Modifier.size(8.dp).weight(1f))

        // Segmented button
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier.width(144.dp).height(40.dp)
        ) {
            // Creates one segmented button per DownPaymentType entry in declaration order. The
            // index and count give each button its position-dependent shape, and a click writes
            // that type into the currency state, which marks it selected on the next
            // recomposition.
            entries.forEachIndexed { index, type ->
                SegmentedButton(
                    selected = currency.value == type,
                    onClick = { currency.value = type },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = entries.size)
                ) {
                    // Each button is labelled with the type's symbol, the same property that
                    // DownPaymentContent shows as the crossfading title.
                    Text(text = type.symbol)
                }
            }
        }
    }
}
