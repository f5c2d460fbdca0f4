/*
 * Shows a map of a geographic shape around a center point. In Compose inspection mode, as in
 * previews, it shows an empty card-shaped surface in its place.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape as BorderShape
import androidx.compose.ui.platform.LocalInspectionMode as LocalPreviewFlag
import unnamed.LocalAppShapes as LocalShapeSet

@Composable
fun GeoMap(
    modifier: Modifier,
    shape: BorderShape = LocalShapeSet.current.cardShape,
    elevation: Float = 2.000000f,
    center: GeoPoint,
    zoom: Float = 12.650000f,
    title: String?,
    geoShape: GeoShape,
) {
    // The preview placeholder adds full width and a fixed 148 dp height to the modifier. The real
    // map uses the modifier unchanged.
    if (LocalPreviewFlag.current) {
        ContentSurface(
            modifier = modifier.fillMaxWidth(1.000000f).height(148.dp),
            shape = shape,
            elevation = CardElevationDefaults.elevation(elevation),
        ) {
        }
    } else {
        // No click handler is passed to the map.
        GeoShapeMap(
            modifier = modifier,
            shape = shape,
            elevation = CardElevationDefaults.elevation(elevation),
            center = center,
            zoom = zoom,
            title = title,
            geoShape = geoShape,
            onClick = null,
        )
    }
}
