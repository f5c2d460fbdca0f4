package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * The cost item editor's price field (ConfirmationDialog): the digit-entry price input over the item's price per unit
 * (costInCentPerUnit, set as StateSetter3 sets it), editable while the item is enabled. Gaining focus marks the
 * state focused and losing it clears the mark (once the focus changed here), so the price hint shows while the price is typed. A missing price
 * shows as 0; any set price takes the success colour (threshold 1 cent).
 */
@Composable
fun PriceInput(state: PriceInputState2) {
    val focusRequester = remember { FocusRequester() }
    // The price's focus, copied into state.isFocused from an effect: the title field (PriceInputSwitch, composed
    // before this) copies its own focus the same way, so on a move from the title to the price this copy runs last.
    val priceFocused = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(priceFocused.value) {
        priceFocused.value?.let { state.isFocused.value = it }
    }
    PriceInput(
        price = state.costInCentPerUnit.value ?: 0,
        squareDarkThreshold = 1,
        maxValue = Int.MAX_VALUE / 10,
        onDecrement = { priceFocused.value = true },
        onIncrement = { priceFocused.value = false },
        focusRequester = focusRequester,
        resetFocus = state.enabled,
        onSetPriceValue = { state.costInCentPerUnit.value = it },
    )
}

/**
 * The cost item editor's first field under the heading (ConfirmationDialog): the item's title input, StateBanner
 * (state.title, with a clear button; it copies its focus into state.isFocused).
 */
@Composable
fun PriceInputSwitch(state: PriceInputState2) = StateBanner(state)

/** The hint under the cost item's price while it is typed (ConfirmationDialog): the item's total in short form. */
@Composable
fun AnimatedVisibilityScope.PriceHint(state: PriceInputState2) = StatisticAmountContent(state)
