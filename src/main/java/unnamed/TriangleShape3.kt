package unnamed

import androidx.compose.ui.unit.LayoutDirection

public class TriangleShape3 : AnimationSpecFactory {
    override fun create(
        size: Long,
        layoutDirection: LayoutDirection,
        density: DensityConversions,
    ): BoundsSource {
        // With a PackedSize height of 100 and a width of 40, the points go to (100,0), (95,40) and
        // (0,40). close() then joins the last point back to the start.
        val triangle = PathDirections.createDefault()


        triangle.lineTo(
            x = PackedSize.getHeight(size), y = 0f
        )
        triangle.lineTo(
            x = PackedSize.getHeight(size) * 0.95f, y = PackedSize.getWidth(size)
        )
        triangle.lineTo(
            0f, PackedSize.getWidth(size)
        )
        triangle.close()

        return BoundsSource.ViewBoundsSource(triangle)
    }
}
