package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Outline

/**
 * A fun interface, so a lambda can build the outline from size, direction and density.
 */
internal fun interface AnimationSpecFactory {
    fun create(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}
