/*
 * Builds a shape whose body starts one notch-height below the top, with a centered triangle rising
 * to the top edge. createOutline runs the same path builder on the layout size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Path with a centered triangular notch of the given size rising from the top edge; as a Shape,
 * the outline of that path.
 */
class NotchShape(
    val size: Size
) : (Path, Size, LayoutDirection) -> Unit, Shape {
    /**
     * The size parameter shadows the notch-size property here, so invoke gets the layout bounds
     * while its own size still means the notch.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(Path().also { invoke(it, size, layoutDirection) })

    /**
     * Example: bounds of 200×100 and a notch of 20×10 give the points (0,10), (90,10), (100,0),
     * (110,10), (200,10), (200,100) and (0,100).
     */
    override fun invoke(path: Path, bounds: Size, layoutDirection: LayoutDirection) {
        with(path) {
            moveTo(
                x = 0f,
                y = size.height
            )

            lineTo(
                x = bounds.width / 2 - size.width / 2,
                y = size.height
            )

            lineTo(
                x = bounds.width / 2,
                y = 0f
            )

            lineTo(
                x = size.width / 2 + bounds.width / 2,
                y = size.height
            )

            lineTo(
                x = bounds.width,
                y = size.height
            )

            lineTo(
                x = bounds.width,
                y = bounds.height
            )

            lineTo(
                x = 0f,
                y = bounds.height
            )

            close()
        }
    }
}
