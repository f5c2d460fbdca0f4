package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [GeoShapeMap] in ChartDataMapper's call form: the geo [shape] centred on its center, titled [label], not clickable.
 * [eventData] is passed through by the caller (null there) and not read by the map.
 */
@Composable
fun GeoShapeMap(
    @Suppress("UNUSED_PARAMETER") eventData: Any?,
    shape: ChartGeoShape,
    label: String?,
) {
    val geoShape = shape.toGeoShape()
    GeoShapeMap(
        modifier = Modifier,
        center = GeoPoint(geoShape.center.latitude, geoShape.center.longitude),
        geoName = label,
        geoShape = QuoteMapData(
            center = GeoPoint(geoShape.center.latitude, geoShape.center.longitude),
            polygon = geoShape.polygons.map { ring -> ring.map { GeoPoint(it.latitude, it.longitude) } },
        ),
        onMapClick = {},
    )
}
