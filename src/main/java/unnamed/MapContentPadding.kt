package unnamed

import androidx.compose.ui.unit.dp

/**
 * Sets the map's padding to [contentPadding] (dp; left, top, right, bottom as [InsetValues] gives them) in pixels,
 * at [controller]'s density and layout direction.
 */
fun setInternalPadding(controller: MapController, map: MapController2, contentPadding: DimensionProvider) {
    with(controller.density) {
        map.setPadding(
            contentPadding.measureMinHeight(controller.layoutDirection).dp.roundToPx(),
            contentPadding.getMinWidth().dp.roundToPx(),
            contentPadding.measureMaxHeight(controller.layoutDirection).dp.roundToPx(),
            contentPadding.getMaxWidth().dp.roundToPx(),
        )
    }
}
