package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Outline

/**
 * A fun interface, so a lambda can build the outline from size, direction and density.
 * It is the Compose shape that the layers and borders take.
 */
fun interface AnimationSpecFactory : Shape {
    fun create(size: Size, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        create(size, layoutDirection, density)
}
