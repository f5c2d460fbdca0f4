/*
 * Turns each path of the quote map shape into LatLng points and draws each one as a separate line
 * through PointsChart. A null path list draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

@Composable
fun PolylineRenderer(shape: QuoteMapData) {
    val polylines = shape.paths?.map { path ->
        path.map { point -> LatLng(point.latitude, point.longitude) }
    }
    polylines?.forEach { points ->
        LocalMapStyle.current
        PointsChart.drawPoints(
            points, false, MapColors.line, false, null, LineStyles.standard, 0, null, 3.0f, null, false, 0.0f, null
        )
    }
}
