/*
 * Builds a layout result of the given size with no alignment lines, running block to place
 * children.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

object ModelFactory {
    @JvmStatic
    fun create(
        measureScope: LayoutMeasureScope,
        width: Int,
        height: Int,
        block: (Placeable.PlacementScope) -> Unit
    ): LayoutMeasureResult {
        return measureScope.layout(width, height, emptyMap(), block)
    }
}
