/*
 * Callbacks for a header change at an index, a target's new progress, and an item selection.
 */
package unnamed

interface DetailsListener {
    fun onHeaderChanged(step: StepListener, index: Int)

    fun onProgressChanged(target: ProgressTracker.Target, newProgress: Float, isOverScrolling: DashboardSummary)

    fun onItemSelected(item: LineLayoutWrapper)
}
