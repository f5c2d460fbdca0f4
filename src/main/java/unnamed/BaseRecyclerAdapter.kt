package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Holds its listener only weakly, so the listener can be collected; get() may then return null.
 */
abstract class BaseRecyclerAdapter<T>(val viewType: Int) {

    /** Listener for events */
    var listener: WeakReference<AgentAdapter>? = null

    /** Creates the viewholder for this view type */
    open fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(parent, viewType)
    }

    /** Binds the viewholder and model */
    abstract fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: RecyclerAgentModel<*>)

}
