/*
 * On each click, calls the adapter's bindFunction, if set, with its model, the row view and the
 * holder's current binding position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener<T>(
    val adapter: ListModel2<T>,
    val viewHolder: RecyclerView.ViewHolder,
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.bindFunction?.invoke(
            adapter.model,
            viewHolder.itemView,
            viewHolder.bindingAdapterPosition
        )
    }
}
