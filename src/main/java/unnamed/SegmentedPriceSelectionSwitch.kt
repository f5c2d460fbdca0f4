/*
 * Renders the expandable price section of a quote form: a message, an optional small-business
 * hint, a segmented price-type switch that crossfades between fixed price input with a summary and
 * an alternative price input, then down payment, attachments and a fee error. All data comes from
 * QuoteInputState; this composable owns only two flags that drive the discount-info and error
 * tooltips. Layout callbacks feed readyToScroll, and a small box registered with viewRequester
 * gives callers a target to bring into view.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SegmentedPriceSelectionSwitch(
    state: QuoteInputState,
    isExpanded: State<Boolean>,
    readyToScroll: MutableValue<Boolean>,
    viewRequester: EventHandler2,
    onAddAttachmentClick: () -> Unit
) {
    // Both flags are handed to PriceInputFields and to the matching ComposeTooltip; being
    // remembered, they reset if this composable leaves composition.
    val showHint = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }

    // When collapsed, the column is skipped entirely, yet the tooltips below still render whenever
    // their flags are true.
    if (isExpanded.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(remember(readyToScroll) {
                    BooleanStateSetter(
                        kind = 1,
                        state = readyToScroll
                    )
                })
        ) {
            SpacerComposable(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.craftsmen_detail_switch_message_text),
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.displayMedium
            )
            // Small businesses get an extra hint; others get a 4dp spacer in its place.
            if (state.isSmallBusiness.value) {
                ResourceText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    textRes = R.string.craftsmen_price_type_selection_hint_small_business,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                SpacerComposable(modifier = Modifier.height(4.dp))
            }
            SingleChoiceSegmentedRow(state.priceType)
            SpacerComposable(modifier = Modifier.height(16.dp.plus(0.dp)))
            // Crossfade animates between segment contents whenever the selected price type
            // changes.
            Crossfade(
                targetState = state.priceType.value,
                label = "SegmentedPriceSelectionSwitch"
            ) { priceType ->
                // Content of the segment at the selected position
                when (priceType.ordinal) {
                    0 -> {
                        Column {
                            PriceInputFields(state.priceInput, showHint, showError)
                            SpacerComposable(modifier = Modifier.height(16.dp))
                            PriceSummary(state)
                        }
                    }

                    1 -> AlternativePriceInput(state.alternativePrice)

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This 24dp box sits just after the segment content, so a bringIntoView request on
            // viewRequester targets the spot below the price inputs.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .bringIntoViewRequester(viewRequester)
            )
            DownPaymentScreen(
                state.minPricePerHour,
                state.maxPricePerHour,
                state.priceInput.price
            )
            SpacerComposable(modifier = Modifier.height(24.dp))
            AttachmentInputSection(
                state.attachmentState,
                state.proposalConditionState,
                onAddAttachmentClick
            )
            SpacerComposable(modifier = Modifier.height(24.dp))
            ErrorMessage(state.feeState)
        }

    }

    if (showHint.value) {
        ComposeTooltip(
            showHint,
            stringResource(R.string.craftsmen_detail_price_slider_info_discount_title),
            R.string.craftsmen_detail_price_slider_info_discount_text,
            null
        )
    }
    if (showError.value) {
        // The error text is formatted with state.infoTextArgument as its argument.
        ComposeTooltip(
            showError,
            stringResource(R.string.craftsmen_detail_price_slider_info_error_title),
            stringResource(R.string.craftsmen_detail_price_slider_info_error_text, state.infoTextArgument),
            null
        )
    }


}
