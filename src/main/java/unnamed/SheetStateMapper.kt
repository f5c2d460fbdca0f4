/*
 * Rebuilds a bottom sheet's anchors from the measured size and the maximum height, then picks the
 * position the sheet should settle to under them. A target whose ordinal is 0 stays Hidden.
 * Ordinals 1 and 2 prefer PartiallyExpanded, then Expanded, and fall back to Hidden when neither
 * anchor exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

class SheetStateMapper(
    private val sheetState: BottomSheetState
) : (PackedSize, LayoutConstraints) -> Pair<MapAnchors, SheetPosition> {

    override operator fun invoke(size: PackedSize, constraints: LayoutConstraints): Pair<MapAnchors, SheetPosition> {
        val packedSize = size.packedValue
        val fullHeight = constraints.maxHeight.toFloat()
        val config = AnchorsConfig()
        SheetAnchorsBuilder(fullHeight, packedSize, sheetState).invoke(config)
        val anchors = config.anchors
        val mapped = MapAnchors(anchors)
        // Keep an expanded target only if the new anchors still offer one, else fall back to hidden
        var target = SheetPosition.Hidden
        when (sheetState.draggableState.targetState.value.ordinal) {
            0 -> Unit
            1, 2 -> {
                // PartiallyExpanded is checked first even for an ordinal-2 target, so with both
                // anchors present that target maps to PartiallyExpanded.
                if (anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                    target = SheetPosition.PartiallyExpanded
                } else if (anchors.containsKey(SheetPosition.Expanded)) {
                    target = SheetPosition.Expanded
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return mapped to target
    }
}
