package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollListenerRemover(val recyclerView: RecyclerView, val listener: ScrollIdleResumer) : (Throwable?) -> Unit {

    /**
     * Runs for every cause, including null, and always calls removeOnScrollListener with listener.
     */
    override fun invoke(cause: Throwable?) {
        recyclerView.removeOnScrollListener(listener)
    }
}
