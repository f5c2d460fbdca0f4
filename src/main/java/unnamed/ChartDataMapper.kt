/*
 * Converts a maps snapshot into geo coordinates and passes its center, polygon outlines and postal
 * code label to GeoShapeMap for drawing.
 */
package unnamed

import androidx.compose.runtime.Composable
import unnamed.ChartGeoShape as GeoShape

object ChartDataMapper {

    @Volatile
    @JvmField
    var sharedHolder = SharedHolder()

    @Composable
    fun RenderChartData(data: MapsSnapshotModel) {
        val chartCenter = GeoCoordinates(data.latitude, data.longitude)

        // A missing multipolygon or points list gives an empty list, and a null latitude or
        // longitude becomes 0.0 rather than dropping the point.
        val geoPolygons = data.multiPolygonOutput?.polygons?.map { polygon ->
            polygon.points?.map { point ->
                GeoCoordinates(point.latitude ?: 0.0, point.longitude ?: 0.0)
            } ?: emptyList()
        } ?: emptyList()

        GeoShapeMap(
            eventData = null,
            shape = GeoShape(
                center = chartCenter,
                shape = geoPolygons,
            ),
            label = data.postalCode,
        )
    }

}
