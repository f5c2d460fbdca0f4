/*
 * Draws the content first, then, while the selection state is enabled and visible and the
 * selection is not collapsed, adds one start and one end swipeable handle over it. Each handle
 * remembers its own state and handle provider keyed on whether it is the start, and installs a
 * pointer-input gesture built from that state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
internal fun RadioGroupContent(
    content: @Composable () -> Unit,
    state: SelectionState,
) {
    content()
    if (state.isEnabled() && state.isVisible()) {
        val selection = state.selection()
        // A selection whose start equals its end is collapsed, so no handles are drawn for it.
        if (selection != null && selection.start != selection.end) {
            state.selection()?.let { currentSelection ->
                listOf(true, false).forEach { isStart ->
                    val swipeToDismissBoxState = remember(isStart) {
                        TileComposables(isStart, state)
                    }
                    val onDismiss = remember(isStart) {
                        if (isStart) {
                            StartHandleProvider(state)
                        } else {
                            EndHandleProvider(state)
                        }
                    }
                    val direction =
                        if (isStart) currentSelection.start.direction else currentSelection.end.direction
                    // Wrapped anew on every recomposition, unlike the remembered provider it
                    // holds.
                    val handleProvider = HandleProvider(onDismiss)
                    // Keyed on the remembered handle state, so the gesture block, and with it the
                    // pointer input, restarts only when that state is replaced.
                    val gestureBlock = remember(swipeToDismissBoxState) {
                        CollectingFlowJob(swipeToDismissBoxState, null)
                    }
                    SwipeableSelectionHandle(
                        onDismiss = handleProvider,
                        isStartHandle = isStart,
                        direction = direction,
                        handlesCrossed = currentSelection.handlesCrossed,
                        modifier = Modifier.pointerInput(swipeToDismissBoxState, gestureBlock),
                    )
                }
            }
        }
    }
}
