/*
 * Compose UI for a quote price entry. QuotePriceBox wraps QuotePriceContent in a ContentBox and
 * creates a remembered FocusRequester. The content shares that requester between its clickable
 * column and the PriceInput. The shown price is read from the PriceInputState3 state, and clicks
 * and input changes go back to that same state object through its price-click and validate
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement

object QuotePriceView {

    // Composable for the content inside the container
    @Composable
    fun QuotePriceContent(
        quotePriceState: PriceInputState3,
        focusRequester: FocusRequester,
        regex: Int,
        maxPrice: Int,
        showKeyboard: Boolean,
    ) {
        val price = quotePriceState.state.value

        Column(
            // Tapping anywhere in the column moves focus to the price input, without a ripple
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { focusRequester.requestFocus() },
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // regex is passed through as the input's maximum length, and maxPrice as its numeric
            // maximum.
            PriceInput(
                value = price,
                maxLength = regex,
                numericMax = maxPrice,
                onClick = { quotePriceState.onPriceClick() },
                validateNumber = { quotePriceState.validatePrice() },
                focusRequester = focusRequester,
                showKeyboard = showKeyboard,
                onChangeValidateInput = { input -> quotePriceState.validatePriceInput(input) }
            )
        }
    }

    // Composable for the entire container
    @Composable
    fun QuotePriceBox(
        modifier: Modifier,
        quotePriceState: PriceInputState3,
        regex: Int,
        maxPrice: Int,
        showKeyboard: Boolean,
    ) {
        ContentBox(modifier = modifier) {
            // Remembered so the same requester persists across recompositions and is shared by the
            // column's click handler and the input.
            val focusRequester = remember { FocusRequester() }
            QuotePriceContent(
                quotePriceState = quotePriceState,
                focusRequester = focusRequester,
                regex = regex,
                maxPrice = maxPrice,
                showKeyboard = showKeyboard
            )
        }
    }
}
