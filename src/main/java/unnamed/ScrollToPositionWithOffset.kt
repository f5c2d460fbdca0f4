package unnamed

import androidx.recyclerview.widget.RecyclerView

/** [RecyclerView.scrollToPositionWithOffset] with the list as the first argument, as the gallery's restore calls it. */
fun scrollToPositionWithOffset(recyclerView: RecyclerView, position: Int, offset: Int): Unit? =
    recyclerView.scrollToPositionWithOffset(position, offset)
