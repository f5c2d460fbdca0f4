/*
 * Handles a selection-handle drag. On the first press it records the container's root position and
 * marks the start or end handle as dragging. It then waits until that pointer lifts or leaves the
 * events, and calls onSelectionFinished.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.selectionSync(
    selection: StepArgs,
    onSelectionFinished: StepCancelAction
) {
    // requireUnconsumed = false lets a press already consumed by another handler still start the
    // drag.
    val down = awaitFirstDown(requireUnconsumed = false)


    val manager = selection.manager
    // Without attached container coordinates, the begin position is Offset.Unspecified.
    val dragPosition = manager.containerCoordinates?.localToRoot(Offset.Zero) ?: Offset.Unspecified
    manager.dragBeginPosition.value = dragPosition


    val isStart = selection.isStartHandle
    manager.updateHandleDragging(
        if (isStart) DragHandle.SelectionStart else DragHandle.SelectionEnd,
        SelectionHandleDefaults.offsetUp(manager.getHandlePosition(isStart))
    )

    // Keep reading events while the first pointer stays pressed
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (event.changes.any { it.id == down.id && it.pressed }) {
        event = awaitPointerEvent(PointerEventPass.Main)
    }

    onSelectionFinished()
}
