package unnamed

import java.time.Instant

class DateOffsetAction(
    private val days : Int,
    private val model : DateRangeSelectionState,
    private val onSelected : (Instant) -> Unit

) : () -> Unit {

    /** The confirm form's click, set only by the second constructor. */
    private var confirm: (() -> Unit)? = null

    /**
     * The date sheet's confirm button (DateTagsSheet.showDateTagsContent): the picker's selected day becomes the
     * validity date (none chosen leaves it as it is), then the sheet closes.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    constructor(
        datePickerState: DatePickerState,
        showSheet: androidx.compose.runtime.MutableState<Boolean>,
        selectionState: DateRangeSelectionState,
    ) : this(0, selectionState, {}) {
        confirm = {
            datePickerState.selectedDateMillis?.let { selectionState.validUntil.value = Instant.ofEpochMilli(it) }
            showSheet.value = false
        }
    }

    override fun invoke() {
        confirm?.let { return it() }
        // Set before onSelected so the callback sees the new preselection.
        model.preselectedDay.value = days
        val instant = nowInstant().plus(daysDuration(days))
        onSelected(instant)
    }
}
