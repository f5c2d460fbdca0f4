/*
 * Flattens a DateSelectionState into a five-item list: start, end, the first and last values of
 * the range, then count.
 */
package unnamed

public object ProgressSummaryMapper : (ItemFilter, DateSelectionState) -> List<Any?> {
    public override operator fun invoke(filter: ItemFilter, summary: DateSelectionState): List<Any?> =
        listOf(summary.start,
            summary.end,
            summary.range.first,
            summary.range.last,
            summary.count)
}
