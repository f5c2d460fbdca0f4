package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The block collectRecyclerView hands awaitClose: detaches [listener] from [recyclerView]. */
class RemoveScrollListenerBlock(
    @Suppress("UNUSED_PARAMETER") id: Int,
    private val recyclerView: RecyclerView,
    private val listener: RecyclerView.OnScrollListener,
) : () -> Unit {
    override fun invoke() {
        recyclerView.removeOnScrollListener(listener)
    }
}
