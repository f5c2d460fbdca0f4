package unnamed

class CenteredOffsetLayout(
    private val state: RequestState
) : Function3<MeasureScope, PlaceableMeasurer, ConstraintPacked, Any> {
    override fun invoke(
        scope: MeasureScope,
        measurer: PlaceableMeasurer,
        packed: ConstraintPacked
    ): Any {
        val initialPacked = packed.packedValue
        val maxConstraints = state.timestampMillis
        // The high 32 bits of timestampMillis give the width and the low 32 the height, e.g.
        // 0x64_00000032 gives 100 by 50; each is clamped to the incoming min and max.
        val maxWidth = (maxConstraints shr 32).toInt()
            .coerceIn(
                ConstraintPacked.minWidth(initialPacked),
                ConstraintPacked.maxWidth(initialPacked)
            )
        val maxHeight = (maxConstraints and 0xFFFFFFFFL).toInt()
            .coerceIn(
                ConstraintPacked.minHeight(initialPacked),
                ConstraintPacked.maxHeight(initialPacked)
            )

        val maxPacked = ConstraintPacked.of(
            initialPacked,
            maxWidth,
            0,
            maxHeight,
            0,
            10
        )

        // The layout reports the child's measured size as its own.
        val currentPlaceable = measurer.measure(ConstraintPacked(maxPacked))
        return MeasureResultFactory.create(
            scope,
            currentPlaceable.width,
            currentPlaceable.height,
            ContainerInitializer(currentPlaceable)
        )
    }
}
