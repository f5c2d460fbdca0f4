/*
 * Collects the drag offset through a snapshot flow and publishes a swipe direction whenever the
 * offset passes a width-relative threshold, publishing null otherwise.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

suspend fun CoroutineScopeOwner.trackSwipeDirection(
    draggableState: AnchoredDragState,
    layoutState: Dimensions,
    swipeDirectionState: MutableValue<SwipeDirection?>,
) {
    snapshotFlow(IndexedLambda(draggableState, 1))
        .collect { currentOffset ->
            val offset = (currentOffset as Number).toFloat()
            val width = layoutState.size.width

            // The thresholds are asymmetric: at width 400, an offset above 120 gives StartToEnd,
            // below -200 gives EndToStart, and anything between gives null.
            val swipeDirection = when {
                offset > width * 0.3f ->
                    SwipeDirection
                    .StartToEnd
                offset < -width * 0.5f ->
                    SwipeDirection
                    .EndToStart
                else ->
                    null
            }

            swipeDirectionState.value = swipeDirection
        }
}
