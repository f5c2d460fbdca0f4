/*
 * Snaps the shape scope to the value the default provider gives for the passed position.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function3

class GenericShapeProvider : Function3<ShapeScope, DimensionValue, LayoutDirection, Unit> {
    override fun invoke(scope: ShapeScope, position: DimensionValue, layoutDirection: LayoutDirection) {
        scope.snapTo(DefaultHolders.defaultProvider.invoke(position))
    }
}
