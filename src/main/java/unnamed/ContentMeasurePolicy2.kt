/*
 * Compose measure policy that hands both measuring and placing to one ItemConsumer. Measure reads
 * the first state value, asks the consumer for a size packed into a long, reads the second state
 * value, then unpacks the size into the layout's width and height. Placement calls the same
 * consumer with the same children. Every intrinsic size query is delegated to
 * MeasurePolicyDefaults.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

internal class ContentMeasurePolicy2(
    private val measureStateFirst: MutableValue<*>,
    private val layoutLogic: ItemConsumer,
    private val constraints: Animatable2,
    private val measureStateSecond: MutableValue<*>,
) : MeasurePolicy2 {

    /**
     * Inside measure, plain constraints is the Long parameter, while the Animatable2 field of the
     * same name is reached through this@ContentMeasurePolicy2.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        measureStateFirst.value

        // Width and height come back packed into the upper and lower 32 bits
        val size = layoutLogic.measureItems(constraints, layoutDirection, this@ContentMeasurePolicy2.constraints, measurables)

        measureStateSecond.value

        // For example, a size of 0x0000006400000032 unpacks to a width of 100 and a height of 50.
        return ModelFactory.create(this, (size shr 32).toInt(), (size and 0xffffffffL).toInt()) {
            // This block runs later, when the returned layout is placed, and reuses the
            // measurables list from measuring.
            layoutLogic.placeItems(this, measurables)
        }
    }

    /**
     * Each intrinsic query passes this policy itself, the scope and the children to the shared
     * default implementation.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int
    ): Int = MeasurePolicyDefaults.minIntrinsicWidth(this@ContentMeasurePolicy2, this, measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int
    ): Int = MeasurePolicyDefaults.maxIntrinsicWidth(this@ContentMeasurePolicy2, this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int
    ): Int = MeasurePolicyDefaults.minIntrinsicHeight(this@ContentMeasurePolicy2, this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int
    ): Int = MeasurePolicyDefaults.maxIntrinsicHeight(this@ContentMeasurePolicy2, this, measurables, width)
}
