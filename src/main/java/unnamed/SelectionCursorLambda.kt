/*
 * Gives the centre offset of whichever selection handle is being dragged, measured against the
 * container's current size.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

internal class SelectionCursorLambda(
    private val state: SelectionState,
    private val containerCoordinates: MutableValue<IntSize>,
) : () -> Offset {

    override fun invoke(): Offset {
        val containerSize = containerCoordinates.value
        val selection = state.selection
        // Unspecified is returned when nothing is selected or no handle is being dragged.
        var offset = Offset.Unspecified
        if (selection != null) {
            when (state.draggingHandle) {
                null -> {}
                SelectionHandle.SelectionStart -> offset = handleCenterOffset(state, containerSize, selection.start)
                SelectionHandle.SelectionEnd -> offset = handleCenterOffset(state, containerSize, selection.end)
                // The exception states that a selection container has no cursor handle.
                SelectionHandle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
            }
        }
        return offset
    }
}
