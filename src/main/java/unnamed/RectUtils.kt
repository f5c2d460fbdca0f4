package unnamed

import androidx.compose.ui.geometry.Rect

import androidx.compose.ui.layout.LayoutCoordinates

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private const val UNSPECIFIED_OFFSET: Long = 9205357640488583168L

/**
 * Left exceeds right and top exceeds bottom, so containsOffset is false for every offset.
 */
internal val InvalidRect =
    Rect(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
    )

/**
 * Edges are inclusive on all four sides.
 */
internal fun containsOffset(one: Long, another: Rect): Boolean =
    one.x in another.left..another.right && one.y in another.top..another.bottom

/**
 * Snap given distance to the nearest text line of the given [anchor] if possible.
 *
 * @param dragDelta This is used to determine if we can or cannot snap. If cursor is too far away,
 * snapping will not work.
 * @param anchor Supplies the selectable id and the offset to snap to.
 * @return the unspecified offset if we cannot snap, otherwise we will return the the position of
 * the nearest text line.
 */
internal fun snapToAnchor(
    state: SelectionState,
    dragDelta: Long,
    anchor: Selection.AnchorInfo,
): Long {
    val layout = state.registrar.layoutProvider.getLayout(anchor.selectableId)
        ?: return UNSPECIFIED_OFFSET
    val deviceCoordinates = state.rootCoordinates ?: return UNSPECIFIED_OFFSET
    val textLayoutCoordinates = layout.coordinates ?: return UNSPECIFIED_OFFSET
    val offset = anchor.offset
    if (offset > layout.lineCount) return UNSPECIFIED_OFFSET

    // Precondition: a drag must be in progress; a null position throws.
    val dragPosition = state.dragPosition.value!!

    val x =
        textLayoutCoordinates.connect(deviceCoordinates, dragPosition.packedValue).x

    val lineRange = layout.getLineRange(offset)
    val newDragPositionX: Float
    // A collapsed range has no width, so the line's left edge is used.
    if (TextRange.isCollapsed(lineRange)) {
        newDragPositionX = layout.getLineLeft(offset)
    } else {
        val startXPx = layout.getLineLeft(lineRange.start)
        val endXPx = layout.getLineRight(lineRange.end - 1)
        // min and max accept either edge order; with edges 100 and 20, x = 150 clamps to 100.
        newDragPositionX = x.coerceIn(min(startXPx, endXPx), max(startXPx, endXPx))
    }
    // -1f from the layout means no usable position.
    if (newDragPositionX == -1f) {
        return UNSPECIFIED_OFFSET
    }

    if (!IntSizeValues.areEqual(dragDelta, 0L)) {
        // The upper 32 bits of the packed size hold its width
        if (abs(x - newDragPositionX) > (dragDelta shr 32).toInt() / 2) {
            return UNSPECIFIED_OFFSET
        }
    }

    val y = layout.getLineBaseline(offset)
    // A -1f baseline means the line has no baseline, so no snap.
    if (y != -1f) {
        return (deviceCoordinates.connect(
            textLayoutCoordinates,
            newDragPositionX.packFloats(y),
        ))
    }
    return UNSPECIFIED_OFFSET
}

internal fun getPublicApiBoundsInRoot(coordinates: LayoutCoordinates): Rect {
    val bounds = LayoutBoundsHelper.boundsOf(coordinates)

    // Only two corners are mapped; the rect is rebuilt from those points.
    val toParent = coordinates.toLinear(bounds.topLeft)
    val rightBottom =
        coordinates.toLinear(bounds.right.packFloats(bounds.bottom))
    return Rect(toParent.x, toParent.y, rightBottom.x, rightBottom.y)
}
