package unnamed

class NotchShape(
    private val notchSize: Long
) : AnimationSpecFactory {

    override fun create(
        size: Long,
        layoutDirection: LayoutDirection,
        density: DensityConversions
    ): BoundsSource {
        // notchSize is a packed dp size; both sides are converted to px with this density.
        val notchRawWidth = density.toPx(DpSizeValues.width(notchSize))
        val notchRawHeight = density.toPx(DpSizeValues.height(notchSize))
        val notchPx = SizeBuilder.of(notchRawWidth, notchRawHeight)
        // The notch is a triangle rising from the top edge at the horizontal center of the shape.
        val path = PathFactory.create()
        // The body starts one notch height below the top, so the triangle stays inside the bounds.
        // With width 200px and a 20×10px notch, the points are (0,10), (90,10), (100,0), (110,10),
        // (200,10), then the bottom corners.
        path.moveTo(0f, SizeValues.height(notchPx))
        path.lineTo(
            // Left edge of notch
            SizeValues.width(size) / 2f - SizeValues.width(notchPx) / 2f,
            SizeValues.height(notchPx)
        )
        path.lineTo(
            // Tip of notch
            SizeValues.width(size) / 2,
            0f
        )
        path.lineTo(
            // Right edge of notch
            SizeValues.width(size) / 2f + (SizeValues.width(notchPx) / 2f),
            SizeValues.height(notchPx)
        )
        path.lineTo(
            // Along the top to the right edge
            SizeValues.width(size),
            SizeValues.height(notchPx)
        )
        path.lineTo(
            // Bottom right corner
            SizeValues.width(size),
            SizeValues.height(size)
        )
        path.lineTo(
            // Bottom left corner
            0f,
            SizeValues.height(size)
        )
        path.close()
        return BoundsSource.ViewBoundsSource(path)
    }
}
