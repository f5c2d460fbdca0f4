package unnamed

import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * [GeoShapeMap] in GeoMap's call form: the location [geoShape] on a card centred on [center] at [zoom],
 * titled [title]; a null [onClick] leaves the map without a click action.
 */
@Composable
fun GeoShapeMap(
    modifier: Modifier,
    shape: Shape,
    elevation: CardElevation,
    center: GeoPoint,
    zoom: Float,
    title: String?,
    geoShape: GeoShape,
    onClick: (() -> Unit)?,
) = GeoShapeMap(
    modifier = modifier,
    shape = shape,
    cardElevation = elevation,
    center = center,
    zoom = zoom,
    geoName = title,
    geoShape = QuoteMapData(
        center = GeoPoint(geoShape.center.latitude, geoShape.center.longitude),
        polygon = geoShape.polygons.map { ring -> ring.map { GeoPoint(it.latitude, it.longitude) } },
    ),
    onMapClick = onClick ?: {},
)
