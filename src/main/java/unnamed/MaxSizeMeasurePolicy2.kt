/*
 * Places every child at the top-left corner and sizes the layout to the widest and tallest child,
 * writing that size into the scroll holder's offset state. Once a lookahead pass has run, only
 * lookahead passes update that state; before that, regular passes do. Each intrinsic query returns
 * the largest value its children report, or 0 when there are no children.
 */
package unnamed

class MaxSizeMeasurePolicy2(private val scrollState: OffsetStateHolder) : MeasurePolicy2 {

    /**
     * Set by the first lookahead pass and never cleared, so later regular passes stop overwriting
     * the size from lookahead.
     */
    private var lookaheadDone: Boolean = false

    override fun maxIntrinsicWidth(
        density: LayoutDensity,
        measurables: List<ItemMetrics>,
        height: Int,
    ): Int {
        return measurables.maxOfOrNull { it.getHeight(height); } ?: 0;
    }

    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        // Every child gets the same incoming constraints; for example, children of 40x10 and 20x30
        // give a 40x30 layout.
        val placeables = measurables.map { it.measure(constraints) };
        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0;
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0;

        if (scope.isLookingAhead) {
            lookaheadDone = true
            scrollState.offsetState.value = IntSize(
                Size2.pack(
                    /* usedWidth = */ maxWidth,
                    /* usedHeight = */ maxHeight,
                )
            )
        } else if (!lookaheadDone) {
            scrollState.offsetState.value = IntSize(
                Size2.pack(
                    /* usedWidth = */ maxWidth,
                    /* usedHeight = */ maxHeight,
                )
            )
        }
        return ModelFactory.create(
            /* measureScope = */ scope,
            /* width = */ maxWidth,
            /* height = */ maxHeight,
            block = {
                placeables.forEach {
                    // Children overlap at the origin, and none is offset by another child's size.
                    it.placeRelative(0, 0);
                }
            })

    }

    override fun maxIntrinsicHeight(
        density: LayoutDensity,
        measurables: List<ItemMetrics>,
        width: Int,
    ): Int {
        return measurables.maxOfOrNull { it.getWidth(width); } ?: 0;
    }

    override fun minIntrinsicHeight(
        density: LayoutDensity,
        measurables: List<ItemMetrics>,
        width: Int,
    ): Int {
        return measurables.maxOfOrNull { it.getSize(width); } ?: 0;
    }

    override fun minIntrinsicWidth(
        density: LayoutDensity,
        measurables: List<ItemMetrics>,
        height: Int,
    ): Int {
        return measurables.maxOfOrNull { it.getOffset(height); } ?: 0;
    }
}
