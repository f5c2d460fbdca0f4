/*
 * Measures one child at a size packed into a long from the state, with width in the high 32 bits
 * and height in the low 32 bits. Each half is clamped into the incoming min and max, then built
 * into new constraints. The layout result takes the measured child's width and height.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class CenteredOffsetLayout(
    private val state: RequestState
) : Function3<MeasureScope, PlaceableMeasurer, Constraints, Any> {
    override fun invoke(
        scope: MeasureScope,
        measurer: PlaceableMeasurer,
        packed: Constraints
    ): Any {
        val initialPacked = packed.packedValue
        val maxConstraints = state.timestampMillis
        // For example, a packed value of (300 shl 32) or 200 with an incoming width range of
        // 0..250 gives a width of 250.
        val maxWidth = (maxConstraints shr 32).toInt()
            .coerceIn(
                Constraints.minWidth(initialPacked),
                Constraints.maxWidth(initialPacked)
            )
        val maxHeight = (maxConstraints and 0xFFFFFFFFL).toInt()
            .coerceIn(
                Constraints.minHeight(initialPacked),
                Constraints.maxHeight(initialPacked)
            )

        val maxPacked = Constraints.of(
            initialPacked,
            maxWidth,
            0,
            maxHeight,
            0,
            10
        )

        val currentPlaceable = measurer.measure(Constraints(maxPacked))
        return MeasureResultFactory.create(
            scope,
            currentPlaceable.width,
            currentPlaceable.height,
            ContainerInitializer(currentPlaceable)
        )
    }
}
