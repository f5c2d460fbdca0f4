/*
 * Draws a GeoShape on a map filling the card. The shape's centre and every polygon point are
 * copied into GeoPoint values, wrapped in QuoteMapData, and shown with the label as the map's
 * name. A tap opens OpenMapsAction with the label as its zip code.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class MapCardContent(
    private val polygon: GeoShape,
    private val label: String
) {
    @Composable
    fun CardScope.Content() =
        with(polygon.center) {
            val center = GeoPoint(
                latitude = latitude,
                longitude = longitude
            )
            GeoShapeMap(
                modifier = Modifier.fillMaxSize(),
                center = center,
                geoShape = QuoteMapData(
                    center = center,
                    polygon = polygon.polygons.map { it.map {
                        GeoPoint(
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                    } }
                ),
                geoName = label,
                onMapClick = remember(label) {
                    OpenMapsAction(zipCode = label)
                }
            )
        }
}
