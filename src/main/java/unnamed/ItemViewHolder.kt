package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder whose view is the layout [layoutId] inflated into [parent] (not attached); the
 * subclasses hook into binding, unbinding and recycling.
 */
open class ItemViewHolder(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    open fun onBind() {}

    open fun onUnbind() {}

    open fun onRecycle() {}

    /** Starts the page's playback (the video page holder); a holder with nothing to play does nothing. */
    open fun startPlayback() {}
}
