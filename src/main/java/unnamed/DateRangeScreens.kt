/*
 * Builds the date-availability part of a request form with Jetpack Compose, driven by the shared
 * MutableState fields of a DateRequestState. DateRangeContent picks which parts to show. It shows
 * a label with a checkbox when a requested date exists and a toggle chip when it does not. It adds
 * a suggestion chip and a date range box when the flags call for them. Two LaunchedEffects react
 * to flag changes: one calls the caller's onClick and the other clears a picked range. Layout
 * sizes are measured with onGloballyPositioned, stored in remembered state and read back on the
 * next composition.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.InfoMessageDialog as InfoDialog

/**
 * Holds no state of its own; every value lives either in the DateRequestState passed in or in
 * state remembered inside each composable call.
 */
object DateRangeScreens {

    /**
     * Hands the chip the same MutableState that DateRangeContent reads as isAlternativeSuggestion,
     * and passes null so no trailing content is drawn.
     */
    @Composable
    fun StatusMessage(
        visible: MutableState<Boolean>,
        modifier: Modifier,
    ) {
        val text = stringResource(R.string.dateForm_earliestAvailabilityMessage)
        SelectableChip(text = text, visible, modifier, null)
    }
    /**
     * onClick is not tied to any tap here; it is only invoked from the first LaunchedEffect below,
     * including on first composition when its condition already holds.
     */
    @Composable
    fun DateRangeContent(
        state: DateRequestState,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {}
    ) {
        Column(
            modifier = modifier.fillMaxWidth().animateContentSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // This block and the next test the same requestedDate emptiness, so exactly one of the
            // checkbox label and the toggle chip is visible at a time.
            AnimatedVisibility(
                visible = state.requestedDate.value.isNotEmpty(),
            ) {
                ExpandableFields(
                    state.isAvailableAtRequestedDate,
                    state.requestedDate
                )
            }
            AnimatedVisibility(
                visible = state.requestedDate.value.isEmpty(),
            ) {
                ToggleLabel(
                    state.isSharingAvailability,
                    state.isEnabled
                )
            }
            // Depends only on the checkbox flag, so the suggestion chip also shows while
            // requestedDate is empty if isAvailableAtRequestedDate is false.
            AnimatedVisibility(
                visible = !state.isAvailableAtRequestedDate.value,
            ) {
                StatusMessage(
                    state.isAlternativeSuggestion,
                    Modifier.padding(top = 16.dp)
                )
            }

            // Because && binds tighter than ||, the field shows when (not available and suggestion
            // chosen) or sharing is on; for example, available=true with sharing=true still shows
            // it.
            AnimatedVisibility(
                visible = !state.isAvailableAtRequestedDate.value &&
                        state.isAlternativeSuggestion.value ||
                        state.isSharingAvailability.value,
            ) {
                DateRangeField(
                    Modifier.padding(top = 16.dp),
                    state
                )
            }
            // Restarts whenever the range or the sharing flag changes. It fires onClick once
            // sharing is off, or once both ends of the range are set; a range with only a start
            // does not fire it.
            LaunchedEffect(state.startEndAvailability.value, state.isSharingAvailability.value) {
                if (
                    state.isSharingAvailability.value.not() ||
                    state.startEndAvailability.value.hasStartAndEnd()
                ) {
                    onClick()
                }

            }

            // Keyed only on the three flags, so picking a new range later does not rerun it; a
            // range picked after a flag change stays until a flag changes again.
            LaunchedEffect(
                state.isAvailableAtRequestedDate.value,
                state.isSharingAvailability.value,
                state.isAlternativeSuggestion.value,
            ) {
                // The range is kept only when all three hold: not available, sharing on,
                // suggestion on. Example: available=false, sharing=true, suggestion=false gives
                // true, so the range is cleared.
                val isGoingRevertLogicRequired = (
                        state.isAvailableAtRequestedDate.value ||
                            (state.isSharingAvailability.value.not() ||
                            state.isAlternativeSuggestion.value.not())
                        )
                if (isGoingRevertLogicRequired) {
                    state.hasEnteredDateSelection.value = false
                    // Writing a new StartEndAvailability changes the key of the effect above, so
                    // that effect reruns after this reset.
                    state.startEndAvailability.value = StartEndAvailability(null, null)
                }
            }
        }
    }

    /**
     * Shows a label beside a fixed-width date box. Tapping the box sets isExpanded, and the picker
     * dialog is handed that same state.
     */
    @Composable
    fun DateRangeField(modifier: Modifier, state: DateRequestState) {
        val density = LocalDensity.current
        val isExpanded = remember { mutableStateOf(false) }
        // Matches the 144.dp width given to the date box below, so the label's width cap leaves
        // room for it.
        val labelCenterPadding = remember { 144.dp }
        val labelEndPadding = remember { 8.dp }
        // Holds the measured width of the whole row in dp, despite its name; it starts at 0.dp
        // until the first layout pass writes it and triggers recomposition.
        val expandedDateLabelPaddingValue = remember { mutableStateOf(0.dp) }

        DateRangePickerDialog(state, isExpanded)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    expandedDateLabelPaddingValue.value = with(density) { it.size.width.toDp() }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a 360.dp row the label is capped at 360 - 144 - 8 = 208.dp and ellipsized to
            // one line beyond that.
            Text(
                text = stringResource(R.string.dateForm_availabilityTakesOn),
                // The label may only use the room left beside the date box and the gap
                modifier = Modifier.widthIn(
                    max = expandedDateLabelPaddingValue.value - labelCenterPadding - labelEndPadding
                ),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Weighted, so it takes the leftover width and pushes the date box to the row's end.
            Spacer(Modifier.size(labelEndPadding).weight(1f))
            Row(
                modifier = Modifier
                    .width(144.dp)
                    .heightIn(min = 40.dp)
                    .clip(MaterialTheme.shapes.small)
                    .border(BorderStroke(1.dp, BorderColor), MaterialTheme.shapes.small)
                    .clickableNoRipple(onClick = { isExpanded.value = true }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).padding(vertical = 4.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceSecondary,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val startAvailability = state.startEndAvailability.value.startDate
                    val endAvailability = state.startEndAvailability.value.endDate

                    // Both ends set: same day gives "03.03.2024"-style text; different days give
                    // "03.03. - 07.03.". If either end is null the nested let yields null and the
                    // default string is shown.
                    Text(
                        text = startAvailability?.let {
                            endAvailability?.let {
                                if (
                                    DateTimeUtils.isSameDay(
                                        startAvailability,
                                        endAvailability,
                                        DateTimeUtils.defaultTimeZone()
                                    )
                                ) {
                                    DateTimeUtils.formatDateTime(startAvailability, "dd.MM.yyyy")
                                } else {
                                    StringUtils.concatenate(
                                        DateTimeUtils.formatDateTime(startAvailability, "dd.MM."),
                                        " - ",
                                        DateTimeUtils.formatDateTime(endAvailability, "dd.MM.")
                                    )
                                }
                            }
                        } ?: stringResource(R.string.dateForm_availabilityTakesOn_default),
                        color = if (startAvailability != null && endAvailability != null) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            MaterialTheme.colorScheme.onSurfaceSecondary
                        },
                        style = if (startAvailability != null && endAvailability != null) {
                            if (
                                DateTimeUtils.isSameDay(
                                    startAvailability,
                                    endAvailability,
                                    DateTimeUtils.defaultTimeZone()
                                )
                            ) {
                                MaterialTheme.typography.bodyLarge
                            } else {
                                MaterialTheme.typography.bodyMedium
                            }
                        } else {
                            MaterialTheme.typography.bodyLarge
                        },
                    )
                }
            }
        }
    }

    /**
     * Shows the availability label with the requested date under it, an info button and a checkbox
     * bound to isAvailable. Measured heights keep the checkbox lined up with the label.
     */
    @Composable
    fun ExpandableFields(
        isAvailable: MutableState<Boolean>,
        requestedDate: State<String>
    ) {
        val isExpanded = remember { mutableStateOf(false) }
        // Holds the row's width, not a height, as written by the row's onGloballyPositioned below.
        val periodLabelHeight = remember { mutableStateOf(0.dp) }
        val sizeReferenceHeight = remember { mutableStateOf(0.dp) }
        // Height of the requested-date text, used as spacer height in one of the two columns
        // depending on the label's line count.
        val expandedSpacerHeight = remember { mutableStateOf(0.dp) }
        val isCastAvailabilityText = remember { mutableStateOf(false) }
        val density = LocalDensity.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    periodLabelHeight.value = with(density) { it.size.width.toDp() }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Caps the text column at three quarters of the row width; with a 360.dp row that is
            // 270.dp.
            Column(modifier = Modifier.widthIn(max = periodLabelHeight.value * 0.75f)) {
                // For a one-line label, a spacer as tall as the date text above the label centers
                // the label in this column, so it lines up with the vertically centered checkbox.
                if (!isCastAvailabilityText.value) {
                    Spacer(Modifier.height(expandedSpacerHeight.value))
                }
                // onTextLayout sets isCastAvailabilityText when the label wraps past one line;
                // with maxLines 3 it spans at most three lines.
                Text(
                    text = stringResource(R.string.dateForm_castIsAvailableDuring_label),
                    modifier = Modifier.onGloballyPositioned {
                        sizeReferenceHeight.value = with(density) { it.size.height.toDp() }
                    },
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    onTextLayout = { isCastAvailabilityText.value = it.lineCount > 1 },
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    text = requestedDate.value,
                    modifier = Modifier.onGloballyPositioned {
                        expandedSpacerHeight.value = with(density) { it.size.height.toDp() }
                    },
                    color = MaterialTheme.colorScheme.onSurfaceSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // For a wrapped label the spacer moves below the checkbox row, so both columns measure
            // label height plus date height and the checkbox spans the label.
            Column {
                // Keeps the checkbox row as tall as the label next to it
                Row(
                    modifier = Modifier.heightIn(min = sizeReferenceHeight.value),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    InfoButton(onClick = { isExpanded.value = true })
                    Spacer(Modifier.width(8.dp).weight(1f))
                    Checkbox(
                        checked = isAvailable.value,
                        onCheckedChange = { isAvailable.value = it },
                        colors = appCheckboxColors(),
                    )
                }
                if (isCastAvailabilityText.value) {
                    Spacer(Modifier.height(expandedSpacerHeight.value))
                }
            }
        }
        // The dialog is composed only while isExpanded is true and receives that state itself, set
        // by the info button above.
        if (isExpanded.value) {
            InfoDialog(
                isExpanded,
                stringResource(R.string.dateForm_castIsAvailableDuring_dialog_title),
                R.string.dateForm_castIsAvailableDuring_dialog_message
            )
        }
    }
    /**
     * The chip receives the same MutableState that DateRangeContent reads as
     * isSharingAvailability; the info icon is appended, scaled to 80%, only when
     * isCastAvailabilityTextEnabled is true.
     */
    @Composable
    fun ToggleLabel(visible: MutableState<Boolean>, isCastAvailabilityTextEnabled: Boolean) {
        SelectableChip(
            stringResource(R.string.dateForm_requestCastAvailability_label),
            visible,
            contentAfter = if (isCastAvailabilityTextEnabled) {
                { Icon(
                    imageVector = Icons.Outlined.Info,
                    modifier = Modifier.scale(0.8f),
                    contentDescription = stringResource(R.string.dateForm_castIsAvailableDuring_icon_description)
                ) }
            } else null
        )
    }
}
