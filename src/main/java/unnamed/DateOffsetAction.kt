package unnamed

import java.time.Instant

class DateOffsetAction(
    private val days : Int,
    private val model : DateRangeSelectionState,
    private val onSelected : (Instant) -> Unit

) : () -> Unit {

    override fun invoke() {
        // Set before onSelected so the callback sees the new preselection.
        model.preselectedDay.value = days
        val instant = nowInstant().plus(daysDuration(days))
        onSelected(instant)
    }
}
