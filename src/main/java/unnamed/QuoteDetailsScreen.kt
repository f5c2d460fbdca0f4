/*
 * Renders a quote card holding one ItemCard per entry of the empty-state view model, an
 * empty-state section and a gross/net summary. The card's border animates to the error colour
 * while validation, loading or a disabled-field error is active. Below the card, up to three error
 * lines fade and expand in, each tied to one of those same flags. The loading and validation lines
 * take a price held in hundredths and abbreviate it to Tsd., Mio. or Mrd. once the amount reaches
 * a thousand, using the number symbols of DateTimeUtils.germanLocale. All state is read from the
 * passed QuoteInputState, and the only change made from here goes through selectItem.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

@Composable
fun quoteDetails(quoteDetailsState: QuoteInputState) {
    // validationModalVisible is read once as a plain value, while isLoading and
    // disabledTextFieldsError stay as holders whose .value is read at each place of use.
    val validationModalVisible = quoteDetailsState.validationModalVisible.value
    val disabledTextFieldsError = quoteDetailsState.disabledTextFieldsError
    val isLoading = quoteDetailsState.isLoading
    // Any one of the three flags turns the border to the error colour, and all three give the same
    // colour, so their order in the when does not change the result. animateColorAsState fades
    // between the colours instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = when {
            validationModalVisible -> MaterialTheme.colorScheme.error
            isLoading.value -> MaterialTheme.colorScheme.error
            disabledTextFieldsError.value.isNotBlank() -> MaterialTheme.colorScheme.error
            else -> MaterialTheme.colorScheme.cardBorder
        },
        label = "borderColorAnimation"
    )
    // animateContentSize lets the card grow and shrink smoothly as items and the empty-state
    // section appear or disappear.
    Card(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.cardDisabledContainer,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        val emptyStateViewModel = quoteDetailsState.emptyStateViewModel
        // Every item, the last included, gets a divider below it. isLastItem is true only at
        // items.lastIndex, so a single item is both first and last. The selection lambda is
        // remembered per view model and index, so the same instance is passed on recomposition
        // until either key changes.
        emptyStateViewModel.items.forEachIndexed { index, item ->
            ItemCard(
                kgItem = item,
                isErrorCard = false,
                isQuoteInputState = quoteDetailsState.isLoading,
                isLastItem = index == emptyStateViewModel.items.lastIndex,
                onItemSelect = remember(emptyStateViewModel, index) { { emptyStateViewModel.selectItem(index) } },
                quoteValidationState = emptyStateViewModel.validationMessage.value,
            )
            HorizontalDivider()
        }
        // The empty-state section hides while loading or once there are 99 or more items; with 98
        // items it still shows.
        AnimatedVisibility(
            visible = emptyStateViewModel.items.size < 99 && !quoteDetailsState.isLoading.value,
            enter = fadeIn(tween(100)) + expandVertically(tween(100)),
            exit = fadeOut(tween(100)) + shrinkVertically(tween(100))
        ) {
            EmptyStateContent(
                viewModel = emptyStateViewModel
            )
        }
        // The summary always comes last inside the card and receives the whole state object.
        GrossNetSummary(
            quoteDetailsState = quoteDetailsState
        )
    }
    // The loading line sits outside the card and shows processingPrice, converted from hundredths
    // by the when below.
    AnimatedVisibility(
        visible = isLoading.value,
        enter = fadeIn(tween(100)) + expandVertically(tween(100)),
        exit = fadeOut(tween(100)) + shrinkVertically(tween(100))
    ) {
        Text(
            text = stringResource(
                R.string.kg_craftsman_reschedule_processing_priceFormatted,
                // Amount divided by 100, shortened to Mrd./Mio./Tsd. from 1000 upwards
                when {
                    // The thresholds test the absolute value, so a negative amount picks the same
                    // unit as its positive counterpart, and they run from the largest unit down,
                    // so the first match wins. Example: 300000 gives 3000, which passes only the
                    // thousand test, so thousands is 3. When isWholeNumber accepts that, the %.0f
                    // branch prints 3 Tsd.; otherwise one decimal is kept.
                    abs(quoteDetailsState.processingPrice / 100f) >= 1e9 -> {
                        val billions = quoteDetailsState.processingPrice / 100f / 1e9f
                        // %.0f drops the fraction for whole values, and %.1f keeps one digit. The
                        // decimal separator comes from DateTimeUtils.germanLocale.
                        if (billions.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Mrd.", billions)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Mrd.", billions)
                        }
                    }
                    abs(quoteDetailsState.processingPrice / 100f) >= 1e6 -> {
                        val millions = quoteDetailsState.processingPrice / 100f / 1e6f
                        if (millions.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Mio.", millions)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Mio.", millions)
                        }
                    }
                    abs(quoteDetailsState.processingPrice / 100f) >= 1000.0 -> {
                        val thousands = quoteDetailsState.processingPrice / 100f / 1000f
                        if (thousands.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Tsd.", thousands)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Tsd.", thousands)
                        }
                    }
                    else -> {
                        // Below a thousand no unit is added. The raw value becomes a BigDecimal,
                        // and movePointLeft(2) turns hundredths into units, so 12345 becomes
                        // 123.45. The pattern then forces exactly two decimals with grouping,
                        // printed with that locale's symbols, so 5 prints as 0 with the fraction
                        // 05.
                        val decimalFormat = DecimalFormat("#,##0.00")
                        decimalFormat.decimalFormatSymbols =
                            DecimalFormatSymbols(DateTimeUtils.germanLocale)
                        decimalFormat.format(BigDecimal(quoteDetailsState.processingPrice).movePointLeft(2))
                    }
                }
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )
    }
    // Shown while the validation modal flag is set; it uses the same unit thresholds and
    // formatting as the loading line, applied to quotePrice.
    AnimatedVisibility(
        visible = validationModalVisible,
        enter = fadeIn(tween(100)) + expandVertically(tween(100)),
        exit = fadeOut(tween(100)) + shrinkVertically(tween(100))
    ) {
        Text(
            text = stringResource(
                R.string.kg_craftsman_reschedule_quotePriceFormatted,
                when {
                    abs(quoteDetailsState.quotePrice / 100f) >= 1e9 -> {
                        val billions = quoteDetailsState.quotePrice / 100f / 1e9f
                        if (billions.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Mrd.", billions)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Mrd.", billions)
                        }
                    }
                    abs(quoteDetailsState.quotePrice / 100f) >= 1e6 -> {
                        val millions = quoteDetailsState.quotePrice / 100f / 1e6f
                        if (millions.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Mio.", millions)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Mio.", millions)
                        }
                    }
                    abs(quoteDetailsState.quotePrice / 100f) >= 1000.0 -> {
                        val thousands = quoteDetailsState.quotePrice / 100f / 1000f
                        if (thousands.toFloat().isWholeNumber()) {
                            String.format(DateTimeUtils.germanLocale, "%.0f Tsd.", thousands)
                        } else {
                            String.format(DateTimeUtils.germanLocale, "%.1f Tsd.", thousands)
                        }
                    }
                    else -> {
                        val decimalFormat = DecimalFormat("#,##0.00")
                        decimalFormat.decimalFormatSymbols =
                            DecimalFormatSymbols(DateTimeUtils.germanLocale)
                        decimalFormat.format(BigDecimal(quoteDetailsState.quotePrice).movePointLeft(2))
                    }
                }
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )
    }

    // Shown whenever the message is non-blank and printed verbatim; the same check also turns the
    // card border to the error colour.
    AnimatedVisibility(
        visible = disabledTextFieldsError.value.isNotBlank(),
        enter = fadeIn(tween(100)) + expandVertically(tween(100)),
        exit = fadeOut(tween(100)) + shrinkVertically(tween(100))
    ) {
        Text(
            text = quoteDetailsState.disabledTextFieldsError.value,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )
    }
}
