/*
 * Drag callbacks for one selection handle, start or end as chosen by isStartHandle, that keep all
 * drag state in the owner. onPause records the handle type and the handle's global position and
 * resets the accumulated offset. onSeek adds each delta to that offset and updates the selection
 * at the resulting point. onStart and onStop clear the handle type and the drag offset. Every
 * callback except onProgress and onCancel ends by refreshing the handles.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class SelectionDragCallbacks(
    private val owner: DismissListener,
    private val isStartHandle: Boolean
) : ProgressListener {

    override fun onStart() {
        owner.handleType.value = null
        owner.dragOffset.value = null

        owner.updateHandles(cursorOnly = true)
    }

    override fun onProgress(
        position: Offset
    ) {

    }

    override fun onSeek(offset: Offset) {
        // Deltas accumulate from the position recorded in onPause. For example, from (100,50),
        // deltas (5,0) and (3,2) give a startOffset of (8,2) and a dragOffset of (108,52).
        owner.startOffset = owner.startOffset.plus(offset)
        val newPosition = owner.dragPosition.plus(owner.startOffset)

        owner.dragOffset.value = newPosition

        val next = owner.editState()

        // Throws NullPointerException if currentDrag() returns null.
        val dragOffset = owner.currentDrag()!!

        DismissListener.apply(
            owner,
            next,
            dragOffset.packedValue,
            false,
            isStartHandle,
            TextRangeMapping.identity,
            true
        )

        owner.updateHandles(cursorOnly = false)
    }

    override fun onPause() {
        val handleType = if (isStartHandle) WrapperType.SelectionStart
        else WrapperType.SelectionEnd

        owner.handleType.value = handleType

        val local = DeprecatedOffsets.toOffset(
            owner.currentPosition(isStartHandle)
        )

        // Without a controller or a layout result, this returns after setting the handle type but
        // before recording any position or refreshing the handles.
        val controller = owner.controller ?: return

        val layoutResult = controller.layoutResult ?: return

        val globalPos = layoutResult.toGlobalOffset(local)

        owner.dragPosition = globalPos
        owner.dragOffset.value = globalPos
        owner.startOffset = Offset.Zero
        owner.lastPosition = -1

        // Dragging a handle also marks the controller's field as focused.
        owner.controller?.isFocused?.value = true

        owner.updateHandles(cursorOnly = false)
    }

    override fun onStop() {
        owner.handleType.value = null
        owner.dragOffset.value = null

        owner.updateHandles(cursorOnly = true)
    }

    override fun onCancel() {

    }

}
