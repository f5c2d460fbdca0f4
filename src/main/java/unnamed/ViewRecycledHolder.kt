package unnamed

/**
 * A view holder whose own release step is named onViewRecycled (FileUploadItemViewHolder): the list
 * adapter's recycling (ListBinderAdapter.onViewRecycled -> RecyclableViewHolder.onRecycled) runs it.
 */
interface ViewRecycledHolder : RecyclableViewHolder {
    fun onViewRecycled()

    override fun onRecycled() = onViewRecycled()
}
