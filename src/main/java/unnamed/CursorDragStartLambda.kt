/*
 * Starts a cursor drag. It records the cursor offset in the shared ref, zeroes the drag offset,
 * marks the owner as dragging and sets the drag position, and only then calls startDrag with the
 * cursor orientation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CursorDragStartLambda(
    val owner: ContinuationRunner,
    val cursorRef: Ref.LongRef,
    val dragOffsetRef: Ref.LongRef,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        with(owner) {
            cursorRef.element =
                SelectionHandleDefaults.offsetUp(textLayout().getCursorOffset())
            dragOffsetRef.element = 0L
            isDragging.value = true
            // falls back to the unspecified offset when there are no layout coordinates
            dragPosition.value =
                Offset(getLayoutCoordinates()?.getMaxValue(0L) ?: 9205357640488583168L)
            startDrag(Orientation.Cursor, cursorRef.element)
        }
    }
}
