package unnamed

import androidx.compose.foundation.lazy.LazyListState

class SizeUpdateAction(
    private val owner: LazyListState,
    private val width: Int,
    private val height: Int,
) {

    suspend fun invoke() {
        val scrollHolder = owner.scrollPositionHolder
        val currentX = scrollHolder.xOffsetState.value
        val boundsChanged = currentX != width || scrollHolder.yOffsetState.value != height

        // The animator is invalidated only when the stored offsets differ from the new size. The
        // position is always written and any pending target is cleared.
        if (boundsChanged) {
            owner.itemAnimator.invalidate()
        }

        scrollHolder.setPosition(width, height)
        scrollHolder.pendingTarget = null
        owner.rootNode?.f()
    }
}

/**
 * The list's scroll position (LazyListState's internal scrollPosition) through the state's public API:
 * x is the first visible item's index, y its scroll offset.
 */
private class ListScrollPosition(private val state: LazyListState) {
    val xOffsetState = PositionValue { state.firstVisibleItemIndex }
    val yOffsetState = PositionValue { state.firstVisibleItemScrollOffset }

    /**
     * Puts item [index] at [offset] on the list's next measure (requestScrollToItem, which also resets the
     * item animations when the position changes and schedules the remeasure).
     */
    fun setPosition(index: Int, offset: Int) = state.requestScrollToItem(index, offset)

    /** The state keeps no target beside the position it is given; clearing it changes nothing. */
    var pendingTarget: Any? = null
}

/** One number of the list's position, read when asked. */
private class PositionValue(private val read: () -> Int) {
    val value: Int get() = read()
}

private val LazyListState.scrollPositionHolder: ListScrollPosition get() = ListScrollPosition(this)

/** The item animations; requestScrollToItem resets them itself when the position changes. */
private object ListItemAnimations {
    fun invalidate() = Unit
}

private val LazyListState.itemAnimator: ListItemAnimations get() = ListItemAnimations

/** The remeasure the position change needs; requestScrollToItem has already scheduled it. */
private fun interface ListRemeasure {
    fun f()
}

private val LazyListState.rootNode: ListRemeasure? get() = null
