package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Clamps the given [Offset] within the specified [Rect2].
 */
internal fun Offset.clampOffset(rect: Rect2): Offset {
    // Each axis is clamped independently, e.g. (-5, 30) in a rect from (0, 0) to (20, 20) becomes
    // (0, 20).
    val clampedX = when {
        x < rect.left -> rect.left
        x > rect.right -> rect.right
        else -> x
    }

    val clampedY = when {
        y < rect.top -> rect.top
        y > rect.bottom -> rect.bottom
        else -> y
    }

    return Offset(clampedX, clampedY)
}

/**
 * Converts [offset] through the layout coordinates of [state] relative to its end handle state,
 * or returns it unchanged when either of them is missing.
 */
internal fun adjustOffset(state: TextSelectionState, offset: Offset): Offset {
    val layoutCoordinates = state.layoutCoordinates
    if (layoutCoordinates != null) {
        val fieldState = state.endHandleState.value
        // The offset is converted only when isSrgb holds on both coordinates; otherwise it is
        // returned unchanged.
        val space = fieldState?.let { coordinates ->
            if (layoutCoordinates.isSrgb && coordinates.isSrgb) {
                layoutCoordinates.connect(coordinates, offset)
            } else {
                offset
            }
        }
        if (space != null) {
            return space
        }
    }
    return offset
}

/** The static call form TextSelectionUtils uses: OffsetUtilsKt.clampOffset(offset, rect). */
internal object OffsetUtilsKt {
    fun clampOffset(offset: Offset, rect: Rect2): Offset = offset.clampOffset(rect)
}
