package unnamed

/** A filter chip of a filter header (ChipState, SelectionFilter): [refresh] resets it to its current data. */
interface FilterItem {
    fun refresh()
}
