/*
 * A measure policy that hands sizing and placement to an ItemConsumer. All four intrinsic
 * measurements go to MeasurePolicyDefaults, with this policy passed along.
 */
package unnamed

class MeasurePolicyImpl2(
    private val minWidthState: MutableValue,
    private val measurer: ItemConsumer,
    private val constraints: Animatable2,
    private val maxWidthState: MutableValue,
) : MeasurePolicy2 {

    override fun minIntrinsicWidth(
        scope: LayoutDensity,
        list: List<MeasurableItem>,
        extent: Int
    ): Int = MeasurePolicyDefaults.minIntrinsicWidth(this, scope, list, extent)

    override fun measure(
        measureScope: MeasuringScope,
        list: List<MeasurableItem?>,
        measureConstraints: Long
    ): LayoutResult {
        minWidthState.getValue()

        // measureSize packs the size into one Long, with width in the high 32 bits and height in
        // the low 32 bits. For example, 0x0000006400000032 gives width 100 and height 50.
        val size = measurer.measureSize(measureConstraints, measureScope.layoutDirection, constraints, list)

        maxWidthState.getValue()

        return MeasureResultFactory.create(
            measureScope,
            (size shr 32).toInt(),        // high 32 bits → width
            (size and 0xFFFFFFFF).toInt() // low 32 bits → height
        ) {
            // Placement runs later, in this block, with the same list that was given to
            // measureSize.
            measurer.place(this, list)
        }
    }

    override fun maxIntrinsicWidth(
        scope: LayoutDensity,
        list: List<MeasurableItem>,
        extent: Int
    ): Int = MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, list, extent)

    override fun minIntrinsicHeight(
        scope: LayoutDensity,
        list: List<MeasurableItem>,
        extent: Int
    ): Int = MeasurePolicyDefaults.minIntrinsicHeight(this, scope, list, extent)

    override fun maxIntrinsicHeight(
        scope: LayoutDensity,
        list: List<MeasurableItem>,
        extent: Int
    ): Int = MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, list, extent)

}
