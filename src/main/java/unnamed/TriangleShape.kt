/*
 * The outline starts at the top-left corner, runs to the top-right, then to 95% of the width at
 * the bottom, then to the bottom-left, so the right edge slants inward. A 200×50 size gives
 * corners (0,0), (200,0), (190,50) and (0,50).
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val triangle = Path().apply {
            lineTo(size.width, 0f)
            lineTo(size.width * 0.95f, size.height)
            lineTo(0f, size.height)
            close()
        }

        return Outline.Generic(triangle)
    }
}
