/*
 * Builds a closed outline of a rectangle with a triangular arrow on its right side. The dp arrow
 * size is first converted to pixels. The path is then drawn clockwise from the top edge, out to
 * the arrow tip and back, and returned wrapped as a view bounds source.
 */
package unnamed

class BubbleArrowShape(
    private val arrowSize: Long
) : AnimationSpecFactory {
    override fun create(size: Long, layoutDirection: LayoutDirectionMode, density: DensityConversions): BoundsSource {
        val width = density.toPx(DpSizes.width(arrowSize))
        val height = density.toPx(DpSizes.height(arrowSize))
        val bubbleWidth = packOffset(width, height)

        val path = PathDirections.createDefault()

        // The body's right edge sits one arrow extent short of the full horizontal extent, leaving
        // room for the arrow.
        path.lineTo(PackedSize.getHeight(size) - PackedSize.getWidth(bubbleWidth), 0f)
        path.lineTo(
            x = PackedSize.getHeight(size) - PackedSize.getWidth(bubbleWidth),
            y = (PackedSize.getWidth(size) - PackedSize.getHeight(bubbleWidth)) / 2
        )

        // arrow
        path.lineTo(
            x = PackedSize.getHeight(size),
            y = PackedSize.getWidth(size) / 2
        )

        // The arrow base is centred vertically. For example, with a vertical extent of 100 and an
        // arrow extent of 20, the base runs from 40 to 60 and the tip sits at 50.
        path.lineTo(
            x = PackedSize.getHeight(size) - PackedSize.getWidth(bubbleWidth),
            y = (PackedSize.getWidth(size) + PackedSize.getHeight(bubbleWidth)) / 2
        )

        path.lineTo(
            x = PackedSize.getHeight(size) - PackedSize.getWidth(bubbleWidth),
            y = PackedSize.getWidth(size)
        )

        // The bottom edge ends at x = 0, and close() draws the left edge back to the starting
        // point.
        path.lineTo(
            x = 0f,
            y = PackedSize.getWidth(size)
        )
        path.close()

        return BoundsSource.ViewBoundsSource(path)
    }
}
