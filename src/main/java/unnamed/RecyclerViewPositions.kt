package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The visible-position reads of RecyclerViewExtensions in the call form the scroll listeners use. */
object RecyclerViewPositions {
    fun firstVisibleItemPosition(recyclerView: RecyclerView): Int = recyclerView.firstVisibleItemPosition

    fun lastVisibleItemPosition(recyclerView: RecyclerView): Int = recyclerView.lastVisibleItemPosition
}
