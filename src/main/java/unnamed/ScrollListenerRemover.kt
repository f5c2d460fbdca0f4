package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollListenerRemover(val recyclerView: RecyclerView, val listener: ScrollIdleResumer) : (Throwable?) -> Unit {

    /**
     * Runs for every cause, including null, and always calls i0 with listener.
     */
    override fun invoke(cause: Throwable?) {
        recyclerView.i0(listener)
    }
}
