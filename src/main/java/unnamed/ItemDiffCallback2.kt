/*
 * Tells DiffUtil two PageItem2 entries are the same item when their ids match, and unchanged when
 * they are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2 : DiffUtil.ItemCallback<PageItem2>() {
    override fun areItemsTheSame(oldItem: PageItem2, newItem: PageItem2): Boolean {
        return (oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: PageItem2, newItem: PageItem2): Boolean {
        return (oldItem == newItem)
    }
}
