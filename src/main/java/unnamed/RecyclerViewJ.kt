package unnamed

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.addOnScrollListener under its lost name (ImageBannerFragment's scroll listener). */
fun RecyclerView.j(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
