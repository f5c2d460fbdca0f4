/*
 * Holds two shared clip modifiers whose rectangles grow past the layout bounds by a density-scaled
 * ARROW_OFFSET, on the vertical or horizontal sides.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clip modifiers whose outlines reach [ARROW_OFFSET] beyond the layout bounds.
 */
object PopupShapes {
    /**
     * This value is passed through density.roundToPx, so the distance in pixels depends on the
     * screen density.
     */
    const val ARROW_OFFSET = 30f

    /**
     * Clips to the bounds extended by [ARROW_OFFSET] above and below.
     */
    @JvmField
    val topShape: Modifier = GraphicsModifiers.withColorFilter(
        Modifier,
        object : BorderShape {
            override fun create(
                size: Long,
                layoutDirection: LayoutDirection,
                density: Density
            ): ShapeOutline {
                // The outline is rebuilt for each size and density the shape is asked for, so
                // arrowSize follows density changes.
                val arrowSize = density.roundToPx(ARROW_OFFSET)

                // With arrowSize 30, getHeight 100 and getWidth 40, this gives left 0, top -30,
                // right 100, bottom 70.
                val offsetRect = Rect2(
                    left = 0f,
                    top = -arrowSize,
                    right = DimensionValue.getHeight(size),
                    bottom = (DimensionValue.getWidth(size) + arrowSize)
                )

                return ShapeOutline.RectBoundsSource(rect = offsetRect)
            }
        }
    )

    /**
     * Clips to the bounds extended by [ARROW_OFFSET] to the left and right.
     */
    @JvmField
    val bottomShape: Modifier = GraphicsModifiers.withColorFilter(
        Modifier,
        object : BorderShape {
            override fun create(
                size: Long,
                layoutDirection: LayoutDirection,
                density: Density
            ): ShapeOutline {
                // The vertical extent stays at the layout bounds; only the sides move out by
                // arrowSize.
                val arrowSize = density.roundToPx(ARROW_OFFSET)

                // With arrowSize 30, getHeight 100 and getWidth 40, this gives left -30, top 0,
                // right 130, bottom 40.
                val offsetRect = Rect2(
                    left = -arrowSize,
                    top = 0f,
                    right = DimensionValue.getHeight(size) + arrowSize,
                    bottom = DimensionValue.getWidth(size)
                )

                return ShapeOutline.RectBoundsSource(rect = offsetRect)
            }
        }
    )
}
