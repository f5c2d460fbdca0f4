/*
 * Each call builds a new MapController from the map wrapper, the given density and layout
 * direction, and the holder's current camera position, tag value (used as style options) and
 * content padding.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ProviderSupplier(
    val holder: MapComposeState,
    val locationSource: GoogleMapWrapper,
    val session: Density,
    val locale: LayoutDirection
) : () -> MapController {

    override fun invoke(): MapController = MapController(
        map = locationSource,
        cameraPositionState = holder.cameraPositionState.value,
        mapStyleOptions = holder.tag.value,
        density = session,
        layoutDirection = locale,
        contentPadding = holder.contentPadding.value
    )
}
