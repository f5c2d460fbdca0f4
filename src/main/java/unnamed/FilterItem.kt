package unnamed

/** A filter chip of a filter header (ChipState, SelectionFilter): [refresh] resets it to its current data. */
interface FilterItem {
    fun refresh()

    /** Whether the chip's filter is on (LabelRefreshJob searches while any chip is). */
    fun enabled(): androidx.compose.runtime.MutableState<Boolean>
}
