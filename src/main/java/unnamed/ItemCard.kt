/*
 * Lays out one itemization group as a card: a header row with an animated title, a delete button
 * and a price field, followed by the group's chips. Values are read from the group's state
 * holders. The click and input callbacks are remembered with keys, so they are rebuilt only when
 * the group, the input flag or the delete handler changes.
 */
@file:JvmName("ItemCard")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DrawItemCard(
    state: ItemizationGroup,
    inputText: Boolean,
    isPriceAmountTooHigh: State<Boolean>,
    isIncludeDivider: Boolean,
    onDelete: () -> Unit,
    deleteText: String?,
) {
    Column(Modifier.fillMaxWidth().heightIn(min = 64.dp).padding(8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fill = false lets the title and the delete button shrink to make room for the price
            // field, instead of taking a fixed share of the row.
            Row(
                Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the title value changes, the old text animates into the new one.
                AnimatedContent(
                    targetState = state.title.value,
                    modifier = Modifier.weight(1f, fill = false),
                    label = "Title change animation",
                ) { title ->
                    DrawHeadersContent(text = title)
                }
                IconButton(
                    onClick = remember(state, isIncludeDivider, onDelete) {
                        DeleteItemAction(state, isIncludeDivider, onDelete)
                    },
                ) {
                    DeleteIcon()
                }
            }

            // While showsLimit is true, the field shows the limit instead of the items value.
            val displayValue = if (state.showsLimit.value) state.limit.value else state.items.value
            PriceInputField(
                displayValue,
                state.showsLimit,
                state.priceInput,
                inputText,
                false,
                remember(state, inputText) { PriceValueChangeAction(state, inputText) },
                remember { PriceFieldFocusAction() },
                remember { PriceFieldDoneAction() },
            )
        }

        // The small gap appears only when the group has category items.
        if (state.categoryItems.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
        }

        Column(
            Modifier.fillMaxWidth().animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            ChipGroup(
                chips = state,
                groups = isPriceAmountTooHigh,
                context = deleteText,
            )
        }

        // The bottom gap is dropped only when the amount is too high and there are no category
        // items. For example, a too-high amount with two items still keeps the gap.
        if (!isPriceAmountTooHigh.value || state.categoryItems.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
        }
    }
}
