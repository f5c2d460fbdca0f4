package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * MeasureScope that delegates density conversions to [densityScope] and reports a fixed layout direction.
 */
class MeasureScopeDelegate(
    val densityScope: LayoutDensity,
    override val layoutDirection: LayoutDirection
) : MeasureScope, LayoutDensity by densityScope {

    /* Validates the size; the placement block is not kept in the result */
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: PlacementScope.() -> Unit,
    ): MeasureResult {
        // Negative sizes are clamped to 0 rather than rejected.
        val validWidth = width.coerceAtLeast(0)
        val validHeight = height.coerceAtLeast(0)

        // Any bit above the low 24 fails the check, so 16777215 passes and 16777216 throws.
        if (validWidth.and(0x00FFFFFF.inv()) != 0 || validHeight.and(0x00FFFFFF.inv()) != 0) {
            throwIllegalState("Size($validWidth x $validHeight) is out of range. Each dimension must be between 0 and 16777215.")
        }

        return IndexedCounts(
            width = validWidth,
            height = validHeight,
            alignmentLines = alignmentLines,
        )
    }
}
