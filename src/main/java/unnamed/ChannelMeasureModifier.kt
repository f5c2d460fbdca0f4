/*
 * Bridges layout measurement to a suspending size lookup. Each measure pass pushes its constraints
 * into the channel and lays out the child at the child's own size. load waits for usable
 * constraints and turns their maximum width and height into a Size3.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class ChannelMeasureModifier : Loader, MeasuringModifier {
    // Keeps only the latest constraints, dropping older ones on overflow.
    @JvmField
    val channel: EventChannel<Constraints> = ChannelFactory.create(1, 0, OverflowPolicy.DROP_OLDEST, 2)

    override suspend fun load(): Size3 {
        // Suspends until constraints arrive for which isZero is false, so a zero-sized early pass
        // never becomes the result.
        val packed = firstMatching(channel) { !it.isZero }
        ConstraintSizes.defaultValue
        return Size3(
            width = when (val width = packed.maxWidth) {
                // An unbounded maximum (Int.MAX_VALUE) becomes Undefined instead of a pixel size;
                // for example, maxWidth 1080 gives Pixels(1080).
                Int.MAX_VALUE -> SizeDimension.Undefined
                else -> {
                    DimensionChecks.requireValidPixels(width)
                    SizeDimension.Pixels(width)
                }
            }, height = when (val height = packed.maxHeight) {
                Int.MAX_VALUE -> SizeDimension.Undefined
                else -> {
                    DimensionChecks.requireValidPixels(height)
                    SizeDimension.Pixels(height)
                }
            }
        )
    }

    override fun MeasurementScope.measure(
        measurable: MeasurableNode, constraints: Constraints
    ): MeasurementResult {
        // The emit happens before the child is measured, so a suspended load can resume with this
        // pass's constraints; tryEmit itself never suspends the measure pass.
        channel.tryEmit(constraints)
        val placeable = measurable.measure(constraints)
        return MeasureResults.layout(this, placeable.width, placeable.height, PlacementAction(placeable))
    }
}
