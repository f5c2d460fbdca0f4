package unnamed

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's removeOnScrollListener under its lost (R8) name, as the scroll collectors call it. */
fun RecyclerView.i0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)
