/*
 * Maps pointer positions onto a text layout. A position is optionally clamped into bounds made by
 * transforming between startCoordinates and endCoordinates, then moved into the layout's local
 * space, then resolved to a character offset or checked against its line's horizontal extent. The
 * conversions return the input unchanged when either coordinate set is null or fails isSrgb;
 * clamping then uses BoundsRect.ZERO.
 */
package unnamed

class LayoutOffsetMapper(
    var endCoordinates: Coordinates?,
    val layoutResult: TextLayoutInfo,
) {
    var startCoordinates: Coordinates? = null

    fun clampOffset(offset: Position): Position {
        val boundaries = startCoordinates?.takeIf { it.isSrgb() }?.let {
            endCoordinates?.createTransform(it, true)
        } ?: BoundsRect.ZERO

        // Each axis is clamped on its own: with bounds 0..100 wide, a point at x = 140 becomes x =
        // 100, and a y already inside is kept.
        val clampedX = when {
            offset.x < boundaries.left -> boundaries.left
            offset.x > boundaries.right -> boundaries.right
            else -> offset.x
        }
        val clampedY = when {
            offset.y < boundaries.top -> boundaries.top
            offset.y > boundaries.bottom -> boundaries.bottom
            else -> offset.y
        }

        return positionOf(clampedX, clampedY)
    }

    fun offsetToIndex(clampToBounds: Boolean, offset: Position): Int {
        val input = if (clampToBounds) clampOffset(offset) else offset
        val localOffset = toLocalOffset(input)
        return layoutResult.paragraphs.offsetForPosition(localOffset)
    }

    fun isWithinLineBounds(offset: Position): Boolean {
        val clampedOffset = clampOffset(offset)
        val localOffset = toLocalOffset(clampedOffset)
        val line = layoutResult.paragraphs.lineForVerticalPosition(localOffset.y)
        return localOffset.x >= layoutResult.lineLeft(line) && localOffset.x <= layoutResult.lineRight(line)
    }

    fun toLocalOffset(offset: Position): Position = startCoordinates?.takeIf { it.isSrgb() }?.let {
        endCoordinates?.takeIf { it.isSrgb() }?.let { end ->
            it.transformFrom(end, offset)
        }
    } ?: offset

    fun toGlobalOffset(offset: Position): Position = startCoordinates?.takeIf { it.isSrgb() }?.let {
        endCoordinates?.takeIf { it.isSrgb() }?.let { end ->
            end.transformFrom(it, offset)
        }
    } ?: offset
}
