/*
 * Starts a drag on a grid item for each pending drag request. On each gesture round it takes one
 * request from the owner, finds the pointer with a matching id in the current event, and hit-tests
 * its scroll-adjusted position against the visible items. On a hit it records the item and its
 * index, calls startDrag when the request has a start position, and runs DragGestureLambda for
 * that pointer.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class SelectPageLambda(
    private val owner: GridDragController,
) : suspend (ViewHost) -> Unit {

    override suspend fun invoke(viewHost: ViewHost) {
        viewHost.forEachGesture2(PageSelectionLambda(owner))
    }

    class PageSelectionLambda(
        private val owner: GridDragController,
    ) : suspend (ViewHost) -> Unit {

        override suspend fun invoke(viewHost: ViewHost) {
            with(owner) {
                // Suspends until pendingDrags yields the request that this round handles.
                val downEvent = pendingDrags.receive()
                val match = viewHost.runInScope(FindMatchingPageLambda(downEvent))
                // If no pointer in the current event has the request's id, the round ends without
                // starting a drag.
                if (match == null) {
                    return
                }

                val hitPoint = match.position
                val xPos = Offset.f(hitPoint).toInt()
                val yPos = Offset.g(hitPoint).toInt()
                // the scroll offset only applies along the scrolling axis
                val adjustedY = yPos + if (isVertical()) scrollOffset() else 0
                val adjustedX = xPos + if (!isVertical()) scrollOffset() else 0

                var matchedItem: GridItem? = null
                // Both bounds are inclusive, and the first visible item hit wins; for example,
                // start 0 and end 100 accept both 0 and 100.
                for (item in visibleItems()) {
                    val topLimit = itemStartX(item)
                    val bottomLimit = itemEndX(item)
                    if (adjustedX > bottomLimit || topLimit > adjustedX) continue

                    val rightLimit = itemEndY(item)
                    val leftLimit = itemStartY(item)
                    if (adjustedY <= rightLimit && leftLimit <= adjustedY) {
                        matchedItem = item
                        break
                    }
                }

                // A touch outside every visible item leaves draggedItem and draggedIndex
                // unchanged.
                if (matchedItem != null) {
                    draggedItem.setValue(matchedItem)
                    val rowIndex = itemIndex(matchedItem)
                    draggedIndex.setValue(rowIndex)

                    val startPos = downEvent.startPosition
                    // startDrag is skipped when the request carries no start position, but the
                    // drag gesture still runs.
                    if (startPos != null) {
                        startDrag(Offset.f(startPos.a).toInt(), Offset.g(startPos.a).toInt())
                    }

                    // Passes the matched pointer's id to DragGestureLambda, with
                    // ControllerLambda(owner, 1), DragEndLambda and DragCancelLambda as its
                    // callbacks.
                    viewHost.runInScope(
                        DragGestureLambda(
                            match.id,
                            ControllerLambda(owner, 1),
                            DragEndLambda(owner),
                            DragCancelLambda(owner),
                        )
                    )
                }
            }
        }

        /**
         * Returns the first change in the current event whose id TouchIds.same pairs with the
         * request's pointer id, or null.
         */
        class FindMatchingPageLambda(private val page: DragRequest) : suspend (GestureEventScope) -> TouchChange? {
            override suspend fun invoke(scope: GestureEventScope): TouchChange? {
                return scope.currentEvent().changes.firstOrNull { item ->
                    TouchIds.same(item.id, page.pointerId)
                }
            }
        }
    }
}
