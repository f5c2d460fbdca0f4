/*
 * Measure policy that always sizes the layout to the incoming maximum width and height, then
 * places whichever children ConditionalChildren.resolve returns for the measurables and condition.
 * The resolve call sits inside the placement block, so the condition is read when placement runs,
 * not during measurement. All four intrinsic-size queries are handed to MeasurePolicyDefaults with
 * this policy.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ConditionalMeasurePolicy(
    @JvmField val condition: () -> Boolean
)
    : MeasurePolicy2 {
    override fun minIntrinsicHeight(density: LayoutDensity, measurables: List<Measurable>, extent: Int): Int {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, density, measurables, extent)
    }

    override fun measure( scope: MeasureScope,measurables: List<Measurable>, constraints: Long): MeasureResult {
        // The layout's size comes straight from the constraints' maxima, so it does not depend on
        // what the children need.
        return MeasureResultFactory.create(
            scope,
            Constraints.maxWidth(constraints),
            Constraints.maxHeight(constraints),
            { placement: PositionedLayoutNode.Placement ->
                val placements = ConditionalChildren.resolve(measurables, condition)
                // A null result from resolve places no children at all.
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        // Each entry is a node paired with an optional offset provider. With no
                        // provider, the child is placed at the packed offset 0L, which is the
                        // top-left corner.
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.component1() as PositionedLayoutNode
                        val offset = pair.component2() as Function0<*>?
                        PositionedLayoutNode.Placement.placeAt(
                            placement,
                            placeable,
                            if (offset != null) (offset.invoke() as PixelOffset).packedValue else 0L
                        )
                    }
                }
            }
        )
    }

    override fun maxIntrinsicHeight(density: LayoutDensity, measurables: List<Measurable>, extent: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicHeight(this, density, measurables, extent)

    override fun minIntrinsicWidth(density: LayoutDensity, measurables: List<Measurable>, extent: Int): Int =
        MeasurePolicyDefaults.minIntrinsicWidth(this, density, measurables, extent)

    override fun maxIntrinsicWidth(density: LayoutDensity, measurables: List<Measurable>, extent: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicWidth(this, density, measurables, extent)
}
