/*
 * Renders the enquiry item card from a QuoteFormViewModel: one ItemCard per category state, an
 * animated add section, and an error line beneath the card. Item count and amount are read during
 * composition, so a change in either restarts the capacity check, which can ask the view model to
 * refresh its summary text. That summary state drives both the border color and AnimatedTitle, so
 * the view model owns the message and this code only reflects it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun MessengerCard(state: QuoteFormViewModel) {
    // Null header values count as zero, so three categories holding 2, null and 5 give 7.
    val selectedItemCount = state.priceFlatGroup.categoriesStates.sumOf { it.headerState.value ?: 0 }
    val selectedAmountCents = state.sectionState.amountCents.value

    // Refreshes the summary once the selected items exceed the remaining capacity.
    LaunchedEffect(
        key1 = selectedItemCount,
        key2 = selectedAmountCents,
        block = {
            if (state.priceFlatGroup.categoriesStates.sumOf { it.headerState.value ?: 0 } > (state.maxHours - state.sectionState.amountCents.value)) {
                // With maxHours 10 and an amount of 4, a total of 7 exceeds the remaining 6 and
                // triggers the refresh, while a total of 6 does not; nothing here clears an
                // existing summary.
                state.updateSummaryText()
            }
        }
    )

    val enquirySummaryText = state.summaryText

    Card(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        border = BorderStroke(
            width = 1.dp,
            color = if (enquirySummaryText.value != null) {
                // Any non-null summary selects the error color, even an empty string that
                // AnimatedTitle keeps hidden.
                localColorScheme.current.error
            } else {
                localColorScheme.current.borderColor
            }
        ),
        colors = FormSurfaceColorScheme.colors(
            containerColor = localColorScheme.current.surface,
            contentColor = localColorScheme.current.onSurface,
            disabledContainerColor = localColorScheme.current.disabledContainerColor,
            disabledContentColor = localColorScheme.current.onSurface
        ),
        content = {
            state.priceFlatGroup.categoriesStates.forEachIndexed { index, categoryFilterState ->

                val isHigh = state.priceFlatGroup.isPriceTooHigh
                val isSingleItemVisible = state.priceFlatGroup.categoriesStates.size == 1
                val distanceText = state.priceFlatGroup.enquiryDistance.value

                ItemCard(
                    item = categoryFilterState,
                    isFlatSection = state.priceFlatGroup.isFlatSection,
                    isHigh = isHigh,
                    isSingleItemVisible = isSingleItemVisible,
                    distanceText = distanceText
                ) {
                    // Removes by the row's position in the current list, captured per iteration.
                    state.removeCategoryAction(index = index)
                }
                // A divider follows every row, including the last one.
                FormElements.GenericDivider(color = localColorScheme.current.borderColor)
            }
            AnimatedVisibility(
                visible = state.priceFlatGroup.categoriesStates.size < 99 &&
                        !state.priceFlatGroup.isPriceTooHigh.value,
                enter = fadeIn(animationSpec = tween(100)) + expandVertically(animationSpec = tween(100)),
                exit = fadeOut(animationSpec = tween(100)) + shrinkVertically(animationSpec = tween(100))
            ) {
                // Shown only while fewer than 99 categories exist and the price is not flagged too
                // high.
                AddItemSection(
                    addIconVisible = false,
                    addBackground = true,
                    screenState = ScreenState.ENQUIRY,
                    onAddItemClick = { state.addCategoryAction() }
                )
            }
        }
    )

    AnimatedTitle(
        text = enquirySummaryText
    )
}

@Composable
fun AnimatedTitle(
    text: State<String?>
) {
    // Hidden when the text is null or empty, using the same 100 ms fade and size animation as the
    // add section.
    AnimatedVisibility(
        visible = !text.value.isNullOrEmpty(),
        enter = fadeIn(animationSpec = tween(100)) + expandVertically(animationSpec = tween(100)),
        exit = fadeOut(animationSpec = tween(100)) + shrinkVertically(animationSpec = tween(100))
    ) {
        // orEmpty keeps the Text non-null, including while the exit animation runs after the value
        // became null.
        Text(
            text = text.value.orEmpty(),
            style = FormTheme.typography.modalBodySecondaryError,
            modifier = Modifier
                .padding(horizontal = Dimensions.eight)
                .padding(top = Dimensions.eight)
        )
    }
}
