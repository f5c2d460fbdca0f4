/*
 * Places a collapsed cursor at the text offset under a given position and records that position
 * for the cursor handle.
 */
package unnamed

internal class CursorPlacementHandler(private val state: TextSelectionState) : (Offset2) -> Unit {
    override fun invoke(offset: Offset2) {
        var adjustedOffset = offset.packedValue
        val coordinates = state.textLayoutState.coordinates.value

        // The position is converted to local coordinates only when the layout is attached;
        // otherwise the raw value is used as is.
        if (coordinates != null && coordinates.isAttached) {
            adjustedOffset = coordinates.toLocal(adjustedOffset)
        }

        val textOffset = state.textLayoutState.offsetForPosition(true, adjustedOffset)
        // Start equals end, so the selection is an empty range, which means a cursor.
        val range = RangeUtil.packTextRange(textOffset, textOffset)

        state.textFieldState.setSelection(range)
        state.handleTracker.update(SelectionHandle.Cursor, adjustedOffset)
    }
}
