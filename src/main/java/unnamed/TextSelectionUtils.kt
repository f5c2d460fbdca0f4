package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object TextSelectionUtils {

    /**
     * Finds the point on the line of the dragged handle that is nearest to the drag position,
     * clamped to the text layout bounds and transformed into the end handle's coordinates.
     * Returns the unspecified offset (9205357640488583168) if the text is empty, no handle is
     * dragged or the point can't be determined.
     */
    fun findOffsetNearPoint(owner: SuspendOwner, controller: Controller, snapshot: EditorSnapshot, size: Long): Long {
        val localPosition = controller.dragPosition
        if (MathUtils2.isUnspecified(localPosition) || owner.text.text.isEmpty()) {
            return 9205357640488583168L
        }

        val selection = owner.text.selection
        // Ordinals 0 and 1 use the selection start, ordinal 2 the selection end
        val textEdge =
            when (controller.direction?.ordinal) {
                // No direction means no handle is being dragged.
                null -> {
                    return 9205357640488583168L
                }

                // The selection packs the start in the high 32 bits and the end in the low 32
                // bits.
                0, 1 -> selection shr 32

                2 -> selection and 0xffffffffL

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }.toInt()

        val result = snapshot.textLayout ?: return 9205357640488583168L

        // Find the x/y coordinate of the dragEdge within its line
        val dragX = PackedOffset.getX(localPosition)
        val lineIndex = result.getLineForOffset(textEdge)
        val leftX = result.getLineLeft(lineIndex)
        val rightX = result.getLineRight(lineIndex)
        // The line's left edge need not be smaller than its right, hence min and max as clamp
        // bounds.
        val x =
            dragX
                .coerceIn(
                    min(leftX, rightX),
                    max(leftX, rightX)
                )

        // A drag more than half the size's width (high 32 bits) away from the line is rejected,
        // and a zero size skips this check. For example, width 40 rejects a drag 25 px past the
        // line end.
        if (!PackedSize.isEqual(size, 0L) && abs(
                dragX - x
            ) > (size shr 32).toInt() / 2
        ) {
            return 9205357640488583168L
        }

        val layout = result.layout
        val dy = layout.getLineTop(lineIndex)
        val y =
            (layout.getLineBottom(lineIndex) - dy) / 2 + dy
        var adjustedPoint =
            MathUtils2.packFloats(x, y)

        // Clamp the returned Offset to the coordinates of the text layout
        val coordinates = snapshot.layoutCoordinates
        if (coordinates != null && coordinates.isAttached()) {
            adjustedPoint =
                OffsetUtilsKt.clampOffset(
                    adjustedPoint,
                    RectUtils.boundsOf(coordinates)
                )
        }
        // Transform into the coordinates of the end handle's layout
        val layoutCoordinates = snapshot.layoutCoordinates
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            // The point is transformed only when both layouts are attached. Otherwise the clamped
            // point is returned as it is.
            val target = snapshot.endHandleState.value as LayoutPosition?
            var transformed: PackedOffset? = null
            if (target != null && target.isAttached()) {
                transformed = PackedOffset(target.transformFrom(layoutCoordinates, adjustedPoint))
            }
            if (transformed != null) {
                adjustedPoint = transformed.value
            }
        }
        return adjustedPoint
    }
}
