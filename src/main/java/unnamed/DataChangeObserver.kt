/*
 * Passes adapter change, insert, remove and restoration-policy notifications to one no-argument
 * callback, dropping positions and payloads; moves fall through to the base class and do not fire
 * it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class DataChangeObserver(private val onDataChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        onDataChanged()
    }

    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
    ) {
        onDataChanged()
    }

    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?,
    ) {
        onDataChanged()
    }

    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int,
    ) {
        onDataChanged()
    }

    override fun onItemRangeRemoved(
        positionStart: Int,
        itemCount: Int,
    ) {
        onDataChanged()
    }

    /**
     * This fires the callback even though the item data may be unchanged.
     */
    override fun onStateRestorationPolicyChanged() {
        onDataChanged()
    }
}
