/*
 * A modifier node that serves as a measure policy whose measuring is supplied from outside.
 * measure hands its scope, measurer and constraints unchanged to measureBlock. The four intrinsic
 * size queries go to MeasurePolicyDefaults, with this node passed in.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasureScope

class MeasureModifier(@Suppress("UNUSED_PARAMETER") unused: Int) :
    androidx.compose.ui.Modifier.Node(), MeasurePolicy {

    /**
     * This must be assigned before the first measure or toString call, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var measureBlock: (MeasureScope, PlaceableMeasurer, Constraints) -> MeasureResult

    // Instances are created through the Int constructor; this one always fails.
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun measure(
        measureScope: MeasureScope,
        placeableMeasurer: PlaceableMeasurer,
        constraintPacked: Constraints
    ): MeasureResult =
        measureBlock(measureScope, placeableMeasurer, constraintPacked)

    override fun minIntrinsicWidth(node: IntrinsicMeasureScope, itemMetrics: ItemMetrics, i: Int): Int =
        MeasurePolicyDefaults.minIntrinsicWidth(this, node, itemMetrics, i)

    override fun maxIntrinsicWidth(node: IntrinsicMeasureScope, itemMetrics: ItemMetrics, i: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicWidth(this, node, itemMetrics, i)

    override fun minIntrinsicHeight(node: IntrinsicMeasureScope, itemMetrics: ItemMetrics, i: Int): Int =
        MeasurePolicyDefaults.minIntrinsicHeight(this, node, itemMetrics, i)

    override fun maxIntrinsicHeight(node: IntrinsicMeasureScope, itemMetrics: ItemMetrics, i: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicHeight(this, node, itemMetrics, i)

    /**
     * The text embeds the block's own toString.
     */
    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}
