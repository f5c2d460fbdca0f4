package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [onChange] after every change the adapter reports (whole data set, or items changed,
 * inserted, removed or moved); ResumedLifecycleBlock invalidates the chat's item decorations
 * through it.
 */
class AdapterChangeObserver(private val onChange: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = onChange()

    // The payload form hands on to this one (RecyclerView's default), so a change runs onChange once.
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChange()
}
