@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Runs pointer events for one layout node: hit tests the changes, dispatches them and tracks
 * reentry through isProcessing.
 */
class PointerInputProcessor(layoutNode: LayoutNode) {

    val layoutNode: LayoutNode = layoutNode

    /** Turns incoming pointer events into the changes that are hit tested and dispatched. */
    val pointerInputFilter: PointerInputTracker = PointerInputTracker()

    val hitTester = PointerHitTester(layoutNode.L.b)

    val hitPathTracker = HitPathTracker()

    /** true while processPointerEvent is running */
    var isProcessing = false

    /**
     * Hit tests the changes of [pointerEvent] against the layout node, dispatches them and returns
     * whether they were dispatched and whether a movement was consumed, packed into one value.
     */
    fun processPointerEvent(pointerEvent: PointerEvent, view: AndroidComposeView, minimumTouchTargetSize: Boolean):
        Int {
        // If we are in the middle of processing a pointer input change stream, tell the caller
        // we are unable to process the provided PointerInputEvent.
        if (isProcessing) {
            return packBooleans(false, false)
        }

        // The flag is set inside try so the finally block always clears it, even if hit testing or
        // dispatch throws.
        try {
            isProcessing = true

            val pointerHitState = pointerInputFilter.produce(pointerEvent, view)

            // Without any pressed pointer the event is a hover and every change is hit tested.
            var isHover = true
            // A change that is pressed now or was pressed before makes the whole event a non-hover
            // one.
            for (i in 0 until pointerHitState.changes().size()) {
                val pointerInputChange = pointerHitState.changes().valueAt(i) as PointerChange
                if (pointerInputChange.pressed() || pointerInputChange.previousPressed()) {
                    isHover = false
                    break
                }
            }

            for (i in 0 until pointerHitState.changes().size()) {
                val pointerInputChange = pointerHitState.changes().valueAt(i) as PointerChange
                // Hover events hit test every change; otherwise only changes that just went down
                // are hit tested, and other pointers keep the path recorded earlier.
                if (isHover || changedToDownIgnoreConsumed(pointerInputChange)) {
                    val isTouchEvent = isPointerType(pointerInputChange.type(), 1)
                    layoutNode.P(pointerInputChange.position(), hitPathTracker, isTouchEvent, true)
                    // A path is stored only when something was hit, and the tracker is cleared so
                    // the next change starts from an empty path.
                    if (!hitPathTracker.isEmpty()) {
                        hitTester.addHitPath(
                            pointerInputChange.id(),
                            hitPathTracker,
                            changedToDownIgnoreConsumed(pointerInputChange)
                        )
                        hitPathTracker.clear()
                    }
                }
            }

            val hitTestResult = hitTester
            // Detached nodes are dropped before dispatch so changes are not delivered to them.
            hitTestResult.root.removeDetachedNodes()

            val pointerEventDispatched = hitTestResult.dispatchChanges(pointerHitState, minimumTouchTargetSize)

            // When movement is suppressed, no movement is reported as consumed, whatever the
            // changes say.
            val anyMovementConsumed = if (pointerHitState.isMovementSuppressed()) {
                false
            } else {
                var consumed = false
                for (i in 0 until pointerHitState.changes().size()) {
                    val pointerInputChange = pointerHitState.changes().valueAt(i) as PointerChange
                    // Only a change whose position moved and which is consumed counts; one match
                    // is enough.
                    if (positionChangedIgnoreConsumed(pointerInputChange) && pointerInputChange.isConsumed()) {
                        consumed = true
                        break
                    }
                }
                consumed
            }

            return packBooleans(pointerEventDispatched, anyMovementConsumed)
        } finally {
            isProcessing = false
        }
    }

    /** Cancels the tracked pointers and forgets them */
    fun cancel() {
        if (isProcessing) {
            return // prevent PointerEvent dispatch re-entrance
        }
        // Pointer data is cleared first so the next event starts with no known pointers.
        pointerInputFilter.pointerData.clear()
        val children = hitTester.root.children
        val size = children.size
        if (size > 0) {
            val content = children.content
            var i = 0
            // A do-while is used because size > 0 was checked, so content[0] exists.
            do {
                (content[i] as HitNode).dispatchCancel()
            } while (++i < size)
        }
        // Children are cleared only after every one of them has received the cancel.
        hitTester.root.children.clear()
    }
}
