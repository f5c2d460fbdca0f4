package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Cancellation handler of a resumed pass: takes [decoration] off [recyclerView] and stops [observer]
 * watching its adapter (ResumedLifecycleBlock added both for that pass).
 */
class DecorationCleanup(
    private val recyclerView: RecyclerView,
    private val decoration: RecyclerView.ItemDecoration,
    private val observer: RecyclerView.AdapterDataObserver,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        recyclerView.removeItemDecoration(decoration)
        recyclerView.adapter?.unregisterAdapterDataObserver(observer)
    }
}
