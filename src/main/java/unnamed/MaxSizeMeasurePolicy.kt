/*
 * Sizes a container to its children and aligns each child inside it using the shared transition
 * state's alignment. Every intrinsic query returns the largest value any child reports, or 0 with
 * no children. Measure writes its non-lookahead size back into that state's lookaheadSize.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class MaxSizeMeasurePolicy(val layoutState: AnimatedSizeTransition<*>) : MeasurePolicy2 {
    override fun maxIntrinsicHeight(mb: LayoutDensity, list: List<ItemMetrics>, i: Int) =
        list.maxOfOrNull { it.getSize(i) } ?: 0

    override fun maxIntrinsicWidth(mb: LayoutDensity, list: List<ItemMetrics>, i: Int) =
        list.maxOfOrNull { it.getOffset(i) } ?: 0

    override fun maxMainAxisSize(mb: LayoutDensity, list: List<ItemMetrics>, i: Int) =
        list.maxOfOrNull { it.getHeight(i) } ?: 0

    override fun maxCrossAxisSize(mb: LayoutDensity, list: List<ItemMetrics>, i: Int) =
        list.maxOfOrNull { it.getWidth(i) } ?: 0

    /**
     * Sizes are packed into one Long, with width in the high 32 bits and height in the low 32. For
     * example, width 300 and height 120 read back as 300 via shr 32 and 120 via the low mask.
     */
    override fun measure(measureScope: MeasureScope, list: List<Measurable>, j: Long): MeasureResult {
        val placeables = arrayOfNulls<PositionedLayoutNode>(list.size)
        var newSize = 0L
        list.indices.forEach { i ->
            val flagModifier = list[i].parentData as? AnimatedSizeTransition.FlagModifier
            // Only children flagged as expanded update newSize. With several such children, the
            // last one wins.
            if (flagModifier != null && flagModifier.expandedState.value) {
                placeables[i] = list[i].measure(j).also { placeable ->
                    newSize = pack(placeable.width, placeable.height)
                }
            }
        }
        // Every child is measured exactly once with the incoming constraints j. The first pass
        // only decides whose size newSize holds.
        list.indices.forEach { i ->
            if (placeables[i] == null) {
                placeables[i] = list[i].measure(j)
            }
        }
        // In lookahead, the size is the expanded child's own size, or 0x0 if none is expanded.
        // Otherwise, width and height are separate maxima and may come from different children.
        val width = if (measureScope.isLookingAhead()) (newSize shr 32).toInt() else placeables.maxOfOrNull { it?.width ?: 0 } ?: 0
        val height = if (measureScope.isLookingAhead()) (newSize and 0xffffffffL).toInt() else placeables.maxOfOrNull { it?.height ?: 0 } ?: 0
        if (!measureScope.isLookingAhead()) {
            layoutState.lookaheadSize.value = IntSize(pack(width, height))
        }
        return measureScope.layout(width, height) {
            placeables.forEach { placeable ->
                placeable?.let {
                    // Alignment always uses left-to-right, whatever the actual layout direction.
                    val offset = layoutState.alignment.calculateOffset(
                        pack(it.width, it.height),
                        pack(width, height),
                        LayoutDirection.Ltr
                    )
                    place(
                        it,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    )
                }
            }
        }
    }
}
