package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
// The event passes under the name this loop reads them by: Compose's PointerEventPass.
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Follows the pointer held in [firstSelection] until all pointers are released, an event is
 * consumed or leaves the bounds; [secondSelection] receives the latest change of that pointer.
 */
fun selectionCollectorLoop(
    firstSelection: Ref.ObjectRef<FrameData>,
    secondSelection: Ref.ObjectRef<FrameData?>
): suspend AnimationScope.() -> Unit = {
    var finished = false
    while (!finished) {
        // Setting finished never ends this pass early: the Final pass is still awaited and the
        // selection refs still updated.
        val mainEvent = awaitEvent(EventPass.Main)
        if (mainEvent.changes.all { FrameFlags.isReleased(it) }) {
            finished = true
        }
        if (mainEvent.changes.any { it.isConsumed() || FrameFlags.isOutside(it, size(), touchPadding()) }) {
            finished = true
        }

        val finalEvent = awaitEvent(EventPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            finished = true
        }

        val trackedId = firstSelection.element.id
        val tracked = mainEvent.changes.firstOrNull { StateMatcher.sameId(it.id, trackedId) }
        // While the tracked pointer stays pressed, secondSelection takes its newest change from
        // this event.
        if (tracked != null && tracked.pressed) {
            secondSelection.element = mainEvent.changes.firstOrNull {
                StateMatcher.sameId(it.id, firstSelection.element.id)
            }
        } else {
            // The tracked pointer was lifted: switch to another pressed pointer, if any.
            val pressed = mainEvent.changes.firstOrNull { it.pressed }
            // If no pointer is pressed, tracking ends even when no earlier check set finished.
            if (pressed != null) {
                firstSelection.element = pressed
                secondSelection.element = pressed
            } else {
                finished = true
            }
        }
    }
}

/** The pointer input region's size (AwaitPointerEventScope.size). */
private fun AwaitPointerEventScope.size(): IntSize = size

/** The touch padding beyond the bounds that still counts as inside (AwaitPointerEventScope.extendedTouchPadding). */
private fun AwaitPointerEventScope.touchPadding(): Size = extendedTouchPadding

/** Whether the change is consumed (PointerInputChange.isConsumed). */
private fun PointerInputChange.isConsumed(): Boolean = isConsumed
