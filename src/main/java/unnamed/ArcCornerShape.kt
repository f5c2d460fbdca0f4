/*
 * Builds a closed Compose outline: a rounded box with a small pointer on its left side. Starting
 * at the origin, the path runs clockwise out to x DimensionValue.getHeight(size) and y
 * DimensionValue.getWidth(size), turning each corner with an arc in a 45 by 45 box.
 * layoutDirection and density are not read, so the pointer stays on the left in right-to-left
 * layouts too.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArcCornerShape : BorderShape {
    override fun create(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): ShapeOutline {
        return androidx.compose.ui.graphics.Outline.Generic(PathFactory.createDefault().apply {

            reset()
            lineTo(DimensionValue.getHeight(size), 0f)
            arcTo(
                rect = ArcFactory.toRect(
                    OffsetFactory.of(DimensionValue.getHeight(size) - 45F, 0F),
                    SizeFactory.of(45F, 45F)
                ),
                startAngleDegrees = 270.0f
            )
            lineTo(DimensionValue.getHeight(size), DimensionValue.getWidth(size) - 45f)
            arcTo(
                rect = ArcFactory.toRect(
                    OffsetFactory.of(DimensionValue.getHeight(size) - 45F, DimensionValue.getWidth(size) - 45F),
                    SizeFactory.of(45F, 45F)
                ),
                startAngleDegrees = 0.0f
            )
            lineTo(DimensionValue.getHeight(size) - 45f, DimensionValue.getWidth(size))
            arcTo(
                rect = ArcFactory.toRect(
                    OffsetFactory.of(0F, DimensionValue.getWidth(size) - 45F),
                    SizeFactory.of(45F, 45F)
                ),
                startAngleDegrees = 90.0f
            )
            // The pointer leaves x 0 at 80% of DimensionValue.getWidth(size), reaches 30 units
            // left of that edge 40 units higher, and comes back level with its tip; with a value
            // of 200 it runs (0, 160), (-30, 120), (0, 120).
            lineTo(x = 0F, y = DimensionValue.getWidth(size) * .8f)
            lineTo(x = -30F, y = (DimensionValue.getWidth(size) * .8f) - 40f)
            lineTo(0F, ((DimensionValue.getWidth(size) * .8f) - 40f))
            lineTo(x = 0F, y = 45F)
            arcTo(
                rect = ArcFactory.toRect(
                    OffsetFactory.of(0F, 0F),
                    SizeFactory.of(45F, 45F)
                ),
                startAngleDegrees = 180F
            )
            close()
        })
    }
}
