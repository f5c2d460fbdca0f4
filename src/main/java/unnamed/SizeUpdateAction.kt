@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class SizeUpdateAction(
    private val owner: LayoutState,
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
