/*
 * Builds a modal bottom sheet with a date picker, a horizontally scrolling row of "+ N Tage" day
 * tags, and a full-width button. showBottomSheet composes the sheet only while showSheet.value is
 * true and fills it with showDateTagsContent. That function creates one DatePickerState, seeded
 * from selectionState.validUntil, and hands it with selectionState to the picker, the tag row and
 * the button callbacks. The shared DateRangeSelectionState supplies the tag offsets, the
 * preselected tag and the starting date. Each callback object is remembered with what it captures
 * as keys, so it is rebuilt only when those inputs change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.Instant
import unnamed.CalendarContents.rememberDatePickerState

object DateTagsSheet {
    @Composable
    fun showDatePicker(selectionState: DateRangeSelectionState, datePickerState: DatePickerState) {
        // Keying on selectionState lets recompositions with the same state reuse one
        // ExpiryResetLambda instead of handing the picker a new callback object each time.
        DatePickerHost.DatePicker(
            state = datePickerState,
            onDateChanged = remember(selectionState) { ExpiryResetLambda(selectionState) }
        )
    }

    @Composable
    fun showTagButton(
        modifier: Modifier,
        onClick: () -> Unit,
        selected: Boolean,
        content: @Composable () -> Unit
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Size is set before padding. The chip is 96 by 32 dp, and the 2 dp horizontal padding
            // leaves a 92 by 32 dp area. The 16 dp corner clip, half of 32, makes that area a
            // pill. The two applyIf predicates are complementary, so exactly one of
            // TagButtonColorProvider and TagButtonFilter is given a true predicate.
            val finalModifier = Modifier
                .width(96.dp)
                .height(32.dp)
                .padding(horizontal = 2.dp)
                .clip(RoundedCornerShape(16.dp))
                .throttleClickable(onClick = { onClick() })
                .applyIf(predicate = selected, action = TagButtonColorProvider)
                .applyIf(predicate = !selected, action = TagButtonFilter)

            Column(
                modifier = finalModifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                content = { content() }
            )
        }
    }

    @Composable
    fun showTagsList(
        selectionState: DateRangeSelectionState,
        onSelected: (Instant) -> Unit
    ) {
        val theme = MaterialTheme.colorScheme

        HorizontalDivider(
            color = theme.dividerColor
        )
        // The remembered scroll state keeps the row's offset across recompositions and lets tags
        // wider than the screen be scrolled into view.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            // One chip is emitted per entry, in list order; an empty list leaves only the two
            // dividers. A chip is selected when its value equals preselectedDay.value, so no chip
            // is selected when nothing matches, and duplicate entries would all show as selected.
            selectionState.preselectableDays.forEach {
                showTagButton(
                    modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                    onClick = remember(it, selectionState, onSelected) {
                        // Each chip's callback captures its tag value, the shared state and
                        // onSelected, and is remembered on all three.
                        TagButtonClickLambda(it, selectionState, onSelected)
                    },
                    selected = selectionState.preselectedDay.value == it,
                    content = {
                        Text(
                            text = "+ $it Tage",
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                )
            }
        }
        HorizontalDivider(
            color = theme.dividerColor
        )
    }

    @Composable
    fun showDateTagsContent(
        selectionState: DateRangeSelectionState,
        showSheet: MutableState<Boolean>
    ) {
        // A null validUntil passes null to the picker as its initial epoch milliseconds instead of
        // a date.
        val validUntil = selectionState.validUntil.value
        // The picker, the tag row's onSelected callback and the button action all share this
        // single picker state.
        val datePickerState = rememberDatePickerState(
            validUntil?.toEpochMilli(),
            DatePickerConfig()
        )

        val theme = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        Column(
            modifier = Modifier
                .background(
                    color = theme.surface,
                    shape = RoundedShape
                )
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(2131952258),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = typography.bodyMedium
            )
            showDatePicker(
                selectionState = selectionState,
                datePickerState = datePickerState
            )
            // Tag clicks reach SheetDismissLambda through onSelected, which holds the same
            // datePickerState the picker shows.
            showTagsList(
                selectionState = selectionState,
                onSelected = remember(datePickerState) {
                    SheetDismissLambda(datePickerState = datePickerState)
                }
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = theme.primary,
                    contentColor = theme.onPrimary,
                    disabledContainerColor = theme.dividerColor,
                    disabledContentColor = theme.onPrimary
                ),
                onClick = remember(datePickerState, showSheet, selectionState) {
                    // The action is built from all three shared objects and remembered on them, so
                    // a new action object is made only when one of them changes.
                    DateOffsetAction(
                        datePickerState = datePickerState,
                        showSheet = showSheet,
                        selectionState = selectionState
                    )
                }
            ) {

            }
            Spacer(
                modifier = Modifier.height(64.dp)
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showBottomSheet(
        showSheet: MutableState<Boolean>,
        state: DateRangeSelectionState
    ) {
        // The sheet state is remembered outside the visibility check, so it exists before the
        // sheet first appears. skipPartiallyExpanded = true opens the sheet fully expanded, with
        // no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Nothing is composed while the flag is false, so clearing showSheet removes the sheet.
        if (showSheet.value) {
            val callback = remember(showSheet) {
                HideSheetAction(showSheet)
            }

            // The empty dragHandle lambda draws no handle.
            ModalBottomSheet(
                onDismissRequest = callback,
                modifier = Modifier,
                sheetState = sheetState,
                dragHandle = {},
                content = {
                    showDateTagsContent(
                        selectionState = state,
                        showSheet = showSheet
                    )
                }
            )
        }
    }
}
