package unnamed

import androidx.compose.ui.unit.LayoutDirection

public class TriangleShape3 : AnimationSpecFactory {
    override fun create(
        size: Long,
        layoutDirection: LayoutDirection,
        density: DensityConversions,
    ): BoundsSource {
        // With a PackedSize width of 100 and a height of 40, the points go to (100,0), (95,40) and
        // (0,40). close() then joins the last point back to the start.
        val triangle = PathDirections.createDefault()


        triangle.lineTo(
            x = PackedSize.getWidth(size), y = 0f
        )
        triangle.lineTo(
            x = PackedSize.getWidth(size) * 0.95f, y = PackedSize.getHeight(size)
        )
        triangle.lineTo(
            0f, PackedSize.getHeight(size)
        )
        triangle.close()

        return BoundsSource.ViewBoundsSource(triangle)
    }
}
