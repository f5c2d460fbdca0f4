package unnamed

/** A view holder that releases what it shows when its RecyclerView recycles it (ListBinderAdapter.onViewRecycled). */
interface RecyclableViewHolder {
    fun onRecycled()
}
