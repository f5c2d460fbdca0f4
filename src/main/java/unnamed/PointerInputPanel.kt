/*
 * Composes a selection handle whose drag callbacks and position provider are remembered per handle
 * and listener. It also checks whether a handle lies inside the visible bounds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
fun drawPanel(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    listener: DismissListener,

    ) {
    val callbacks = remember(isStartHandle, listener) {
        SelectionDragCallbacks(
            listener,
            isStartHandle,
        )
    }
    // The position is read lazily through the provider, so later changes are seen without
    // rebuilding it.
    val selectionRange = remember(listener, isStartHandle) {
        TimestampProvider {
            listener.handlePosition(isStartHandle)
        }
    }
    val currentSelection = listener.value.selection

    SwipeDismissBox(
        selectionRange = selectionRange,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = currentSelection.reversed,
        modifier = Modifier.pointerInput(callbacks) {
            collectAndWait(callbacks)
        }
    )
}

/**
 * Returns false when there is no controller, coordinates or visible bounds; otherwise it tests the
 * handle position against those bounds.
 */
fun isSelected(listener: DismissListener, isStartHandle: Boolean): Boolean {
    val bounds = listener.controller
        ?.attachedCoordinates
        ?.visibleBounds()
        ?: return false

    return listener.handlePosition(isStartHandle)
        .isInside(bounds)
}
