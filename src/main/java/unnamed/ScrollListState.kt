package unnamed

/**
 * The list state EnsureSelectionCoroutine works on: whether scrolling has stopped, the selected
 * index, and the move to an index.
 */
interface ScrollListState {
    val scrollStatus: ScrollStatus

    fun selectedIndex(): Int

    suspend fun moveToIndex(index: Int)

    interface ScrollStatus {
        fun isStopped(): Boolean
    }
}
