/*
 * Turns a size into a closed polygon outline: a box with a triangular pointer at the middle of its
 * far edge, sized by cornerRadius converted from dp to px.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection as LayoutDir

class SpeechBubbleShape(
    private val cornerRadius: Long,
) : BorderShape {
    override fun create(size: Long, layoutDirection: LayoutDir, density: ScreenDensity): ShapeOutline {
        val roundCornerRadius = SizeFactory.packOffset(
            density.toPx(PackedDpSize.widthOf(cornerRadius)),
            density.toPx(PackedDpSize.heightOf(cornerRadius)),
        )

        val path = PathFactory.createDefault().apply {
            // With getHeight(size)=100, getWidth(size)=50 and radius parts 20 and 10, the path
            // runs from (0,0) to (100,0), (100,40), (60,40), the tip (50,50), (40,40), (0,40) and
            // closes.
            this.lineTo(DimensionValue.getHeight(size), 0.0f)
            this.lineTo(DimensionValue.getHeight(size), DimensionValue.getWidth(size) - DimensionValue.getWidth(roundCornerRadius))
            this.lineTo((DimensionValue.getHeight(roundCornerRadius) + DimensionValue.getHeight(size)) / 2.0f, DimensionValue.getWidth(size) - DimensionValue.getWidth(roundCornerRadius))
            this.lineTo(DimensionValue.getHeight(size) / 2.0f, DimensionValue.getWidth(size))
            this.lineTo((DimensionValue.getHeight(size) - DimensionValue.getHeight(roundCornerRadius)) / 2.0f, DimensionValue.getWidth(size) - DimensionValue.getWidth(roundCornerRadius))
            this.lineTo(0.0f, DimensionValue.getWidth(size) - DimensionValue.getWidth(roundCornerRadius))
            this.close()
        }

        return androidx.compose.ui.graphics.Outline.Generic(path)
    }
}
