/*
 * Renders a three-step appointment proposal form: pick a date, pick a time range, then review and
 * send. The headline and the body crossfade whenever the shared step state on
 * InstantHolderProvider changes. The primary button reads that step's CTA text and the loading
 * flag. Pressing it calls onPrimaryCta, which checks the current step and then either sets
 * step.value to the next FormItem, shows an error, or passes the distinct non-null proposals to
 * onSubmit. Steps only move forward here, from TextItem to TimeItem to AppointmentItem.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.animation.Crossfade
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

// ---- UI Layer ----
@Composable
fun AppointmentProposalContent(appointmentListState: InstantHolderProvider) {
    // The mover sheet passes the form state by this name; the body reads it as state.
    val state = appointmentListState
    // The headline, the step body and the CTA are stacked in a fixed order, so only the middle
    // part changes size between steps.
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        HeadlineCrossfade(step = state.step)
        // animateContentSize lets the column's height change smoothly when the crossfaded step
        // body has a different size.
        Column(
            modifier = ComposerModifiers.withComposer(
                currentComposer,
                Modifier
                    .fillMaxWidth()
                    .animateContentSize()
            )
        ) {
            ContentCrossfade(viewModel = state)
        }
        state.PrimaryCtaButton()
    }
}

@Composable
private fun ContentCrossfade(viewModel: InstantHolderProvider) {
    // Crossfade is keyed on the step object itself, so each assignment to step.value fades in the
    // section for the new FormItem subtype.
    Crossfade(
        targetState = viewModel.step.value,
        label = "ContentCrossfade",
        content = { appointmentProposalState ->
            when (appointmentProposalState) {
                is FormItem.TextItem -> {
                    // The picker starts on the selected interval's date in epoch millis, or on no
                    // date when there is no interval yet.
                    val datePickerState = CalendarContents.rememberDatePickerState(
                        viewModel.selectedInterval()?.date?.toEpochMilli(),
                        viewModel.selectableDates
                    )
                    // remember(viewModel) keeps one OnProposalDateChange per provider, so
                    // recomposition does not hand the picker a new callback each time.
                    DatePickerSection(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        datePickerState,
                        remember(viewModel) { OnProposalDateChange(viewModel) }
                    )
                }

                is FormItem.TimeItem -> {
                    // The time section gets the current interval, the step's time range and its
                    // error value, so a failed check in onPrimaryCta shows up here.
                    ProposalDateTimeRangePickerSection(
                        viewModel.selectedInterval(),
                        appointmentProposalState.timeRange,
                        appointmentProposalState.error.value
                    )
                }

                is FormItem.AppointmentItem -> {
                    ProposalSection(viewModel)
                }
            }
        }
    )
}

@Composable
private fun InstantHolderProvider.PrimaryCtaButton() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    // The button label comes from the current step, so it changes on each step change.
    val text = step.value.ctaText.value
    // The loading flag is passed twice, negated and as is; the remaining optional slots are left
    // null.
    PrimaryButton(
        modifier,
        text,
        this::onPrimaryCta,
        !isLoading.value,
        isLoading.value,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}

// Advances the proposal flow by one step, or submits the proposals on the last step
private fun InstantHolderProvider.onPrimaryCta() {
    val input = dateInput
    // Without a date selection nothing advances; only the date input's error flag is turned on.
    if (input.selection.value == null) {
        input.errorVisible.value = true
    } else {
        val currentStep = step
        when (val value = currentStep.value) {
            is FormItem.TextItem -> {
                // The date chosen in the first step is carried into the new TimeItem, so the next
                // step knows which day it works on.
                currentStep.value = FormItem.TimeItem(null, value.selectedDate, 14, null)
            }

            is FormItem.TimeItem -> {
                val interval = selectedInterval()
                // Strict comparison: a range whose end equals its start is rejected, as is a
                // missing interval.
                if (interval != null && interval.start.compareTo(interval.end) < 0) {
                    clearError()
                    currentStep.value = FormItem.AppointmentItem(
                        3,
                        null,
                        if (proposals.filterNotNull().size > 1) "Terminvorschl\u00e4ge senden" else "Terminvorschlag senden"
                    )
                } else {
                    showError("Das Ende des Terminvorschlags muss nach der Startzeit liegen.")
                }
            }

            is FormItem.AppointmentItem -> {
                val list = proposals.filterNotNull()
                val set = list.toHashSet()
                // Submits only a non-empty list with no repeats. For example, proposals [A, null,
                // A] filter to [A, A], the set has size 1 rather than 2, and the duplicate error
                // is shown.
                if (list.isNotEmpty() && set.size == list.size) {
                    clearError()
                    onSubmit.invoke(proposals.filterNotNull().toList())
                } else {
                    showError("Es kann nicht mehrmals der gleiche Termin eingegeben werden.")
                }
            }
        }
    }
}

/**
 * Draws the current step's headline, marked as a heading for accessibility services, followed by a
 * fixed 8dp gap.
 */
@Composable
private fun HeadlineCrossfade(step: State<FormItem>) {
    Crossfade(
        targetState = step.value.headline,
        modifier = Modifier.padding(horizontal = 16.dp),
        label = "Appointment_Headline_Crossfade",
        content = { headline ->
            Text(
                text = headline,
                textAlign = TextAlign.Start,
                modifier = Modifier.semantics { heading() }
            )
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
}
