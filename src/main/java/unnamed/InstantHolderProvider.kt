@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.Instant
import java.time.LocalDate

/**
 * The craftsmen appointment proposal form's state (AppointmentProposalContent): up to three proposal slots
 * ([proposals], a null slot is empty), the step shown ([step]: the date of the selected slot, then its times,
 * then the list of proposals with the send button), and [onSubmit], which gets the filled slots on send.
 */
class InstantHolderProvider(onSend: (List<Any?>) -> Unit) {

    /** The picked date of the selected slot (epoch millis, UTC midnight as the date picker gives it). */
    class DateInput {
        val selection: MutableState<Long?> = mutableStateOf(null)
        val errorVisible: MutableState<Boolean> = mutableStateOf(false)
    }

    /** What the send is for (AppointmentViewModel reads its id). */
    class Selection(val id: String?)

    class Controller {
        val selectedItem: MutableState<Selection?> = mutableStateOf(null)
    }

    val controller = Controller()

    /** The proposal slots; the first one is filled from the start. */
    val proposals: SnapshotStateList<InstantHolder?> = mutableStateListOf(InstantHolder(), null, null)

    /** [proposals] as the slot-filling action (FragmentActionInvoker) reads it. */
    val appointments: MutableList<InstantHolder?> get() = proposals

    /** The slot the date and time steps edit. */
    private var selectedIndex = 0

    val step: MutableState<FormItem> = mutableStateOf(FormItem.TextItem(0, DATE_HEADLINE, NEXT))

    /** [step] as the slot-filling action reads it. */
    val uiState: MutableState<FormItem> get() = step

    val dateInput = DateInput()

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** While true the proposals cannot be edited. */
    val validity: State<Boolean> get() = isLoading

    /** The remove links show while more than one proposal is filled. */
    val headline: State<Boolean> = derivedStateOf { proposals.count { it != null } > 1 }

    val gender: MutableState<Gender?> = mutableStateOf(null)

    /** A text shown under the proposals; none by default. */
    val footer: MutableState<String?> = mutableStateOf(null)

    /** The error shown under the proposals. */
    val note: MutableState<AppointmentItem> = mutableStateOf(AppointmentItem.Note())

    val onSubmit: (List<Any?>) -> Unit = onSend

    /** Dates from today on can be picked. */
    val selectableDates: SelectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
            utcTimeMillis >= LocalDate.now().toEpochDay() * MILLIS_PER_DAY

        override fun isSelectableYear(year: Int): Boolean = year >= LocalDate.now().year
    }

    /** The slot the date and time steps edit, or null when it is empty. */
    fun selectedInterval(): InstantHolder? = proposals.getOrNull(selectedIndex)

    fun getInstantHolder(): InstantHolder? = selectedInterval()

    /** Runs before a slot is filled: hides the last error. */
    fun prepare() {
        clearError()
    }

    /** Fills the first empty slot with the default proposal. */
    fun addProposal() {
        FragmentActionInvoker(this, 1)()
    }

    fun removeProposal(index: Int) {
        if (index !in proposals.indices) return
        proposals[index] = null
        if (selectedIndex == index) selectedIndex = proposals.indexOfFirst { it != null }.coerceAtLeast(0)
        updateCta()
    }

    /** Shows the date step for the slot at [index]. */
    fun pickDate(index: Int) {
        val holder = proposals.getOrNull(index) ?: return
        selectedIndex = index
        clearError()
        dateInput.selection.value = holder.date.toUtcDateMillis()
        step.value = FormItem.TextItem(0, DATE_HEADLINE, NEXT).also { it.selectedDate = dateInput.selection.value }
    }

    /** Shows the time step for the slot at [index]. */
    fun pickTime(index: Int) {
        val holder = proposals.getOrNull(index) ?: return
        selectedIndex = index
        clearError()
        dateInput.selection.value = holder.date.toUtcDateMillis()
        step.value = FormItem.TimeItem(null, dateInput.selection.value, 14, null)
    }

    /** Sets the selected slot's date to the picked day (null: nothing picked). */
    fun onDateChanged(millis: Long?) {
        dateInput.selection.value = millis
        (step.value as? FormItem.TextItem)?.selectedDate = millis
        if (millis == null) return
        dateInput.errorVisible.value = false
        val day = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate()
        val holder = selectedInterval() ?: return
        holder.instant = day.atStartOfDay(DateTimeUtils.defaultZoneId()).toInstant()
    }

    fun clearError() {
        dateInput.errorVisible.value = false
        (step.value as? FormItem.TimeItem)?.error?.value = ""
        (note.value as? AppointmentItem.Note)?.errorMessage?.value = null
    }

    /** Shows [text] on the step shown: the time step's error under its times, else the note under the proposals. */
    fun showError(text: String) {
        val time = step.value as? FormItem.TimeItem
        if (time != null) time.error.value = text else note.value = AppointmentItem.Note(mutableStateOf(text))
    }

    private fun updateCta() {
        val item = step.value as? FormItem.AppointmentItem ?: return
        item.ctaLabel.value = if (proposals.count { it != null } > 1) "Terminvorschl\u00e4ge senden" else "Terminvorschlag senden"
    }

    private fun Instant.toUtcDateMillis(): Long =
        atZone(DateTimeUtils.defaultZoneId()).toLocalDate().toEpochDay() * MILLIS_PER_DAY

    private companion object {
        const val MILLIS_PER_DAY = 86_400_000L
        const val DATE_HEADLINE = "Datum ausw\u00e4hlen"
        const val NEXT = "Weiter"
    }
}
