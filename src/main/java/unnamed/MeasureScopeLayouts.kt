package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * The measure result of [width] x [height] whose placement runs [placementBlock] (compose's
 * MeasureScope.layout with no alignment lines, in the static form the compiled measure policies call).
 */
object MeasureScopeLayouts {
    @JvmStatic
    fun layout(
        scope: MeasureScope,
        width: Int,
        height: Int,
        placementBlock: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = scope.layout(width, height, emptyMap()) { placementBlock(this) }
}

/** [MeasureScopeLayouts] under BoxMeasurePolicy's name. */
typealias MeasureScopeLayout = MeasureScopeLayouts

/** [MeasureScopeLayouts] under AnimatedSizeNode3's name. */
typealias MeasureScopes = MeasureScopeLayouts

/** [MeasureScopeLayouts] under ChannelMeasureModifier's name. */
typealias MeasureResults = MeasureScopeLayouts
