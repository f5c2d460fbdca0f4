/*
 * A RecyclerView view holder that creates its binding lazily through a BindingInitializer and does
 * nothing when reset.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CraftsmenViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView), Resettable {
    val lazyBinding = lazy(BindingInitializer())

    override fun reset() {
    }
}
