/*
 * Compose map card that draws a quote area's polygon rings on a Google map. The camera is fitted
 * to the shape's bounds, or centred on a given point when there is no shape. The second overload
 * converts quoting models into GeoPoint and QuoteMapData and forwards them to the first.
 * LifecycleEffect registers a lifecycle observer that invalidates the caller's recompose scope, so
 * the card content recomposes on each lifecycle event. ObserverDisposable removes that observer
 * when the effect leaves composition.
 */
package unnamed

import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Default map settings pass false for all ten MapUiSettings flags, and clicks report no
 * coordinates to onMapClick.
 */
@Composable
fun GeoShapeMap(
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    cardElevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    center: GeoPoint,
    zoom: Float = 12.65F,
    mapUiSettings: MapUiSettings = MapUiSettings(
        false, false, false, false, false, false, false, false, false, false,
    ),
    geoName: String?,
    geoShape: QuoteMapData,
    onMapClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        elevation = cardElevation,
    ) {
        // All rings are flattened into one point list, which is used only to compute the bounds.
        val polygons = geoShape.coordinates.orEmpty().flatten().map { LatLng(it.latitude, it.longitude) }
        // Null coordinates or only empty rings give an empty list and no bounds.
        val polygonsBounds = if (polygons.isEmpty()) {
            null
        } else {
            // The bounds grow to cover every point of every ring.
            LatLngBounds.Builder().apply { polygons.forEach { include(it) } }.build()
        }
        // Without a shape the map is centered on the given point, otherwise it is fitted to the shape
        val cameraPositionState = if (polygonsBounds == null) {
            val position = LatLng(center.latitude, center.longitude)
            // With no bounds, the camera targets center at the zoom with tilt 0 and bearing 0; the
            // default zoom is 12.65.
            CameraPositionState(position = CameraPosition(position, zoom, 0.0F, 0.0F))
        } else {
            CameraPositionState().apply {
                // A padding of 0 fits the bounds exactly to the map edges.
                move(CameraUpdateFactory.newLatLngBounds(polygonsBounds, 0))
            }
        }

        // Hooks the lifecycle observer to this composable's scope.
        LifecycleEffect(recomposeScope = currentRecomposeScope)

        GoogleMapContent(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            onMapClick = { onMapClick() },
            mapUiSettings = mapUiSettings,
        ) {
            // Each ring becomes its own Polygon, so separate areas are drawn separately rather
            // than joined.
            geoShape.coordinates?.forEach { ring ->
                Polygon(points = ring.map { LatLng(it.latitude, it.longitude) })
            }
        }
    }
}

/** [GeoShapeMap] in QuotingMap's call form: the enquiry's location shape, centred on [center], not clickable. */
@Composable
fun GeoShapeMap(
    modifier: Modifier,
    shape: Shape,
    elevation: CardElevation,
    center: GeoCoordinates,
    geoShapeMapModel: GeoShape,
    selectedSupplierPosition: String?,
) = GeoShapeMap(
    modifier = modifier,
    shape = shape,
    cardElevation = elevation,
    center = GeoPoint(center.latitude, center.longitude),
    geoName = selectedSupplierPosition,
    geoShape = QuoteMapData(
        center = GeoPoint(geoShapeMapModel.center.latitude, geoShapeMapModel.center.longitude),
        polygon = geoShapeMapModel.polygons.map { ring -> ring.map { GeoPoint(it.latitude, it.longitude) } },
    ),
    onMapClick = {},
)

/** The map itself: maps-compose's public GoogleMap over the library's camera state. */
@Composable
private fun GoogleMapContent(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    onMapClick: (LatLng) -> Unit,
    mapUiSettings: MapUiSettings,
    content: @Composable () -> Unit,
) = GoogleMap(
    modifier = modifier,
    cameraPositionState = cameraPositionState,
    uiSettings = mapUiSettings,
    onMapClick = onMapClick,
    content = content,
)

/**
 * Invalidates the given scope on every lifecycle event the current owner dispatches.
 */
@Composable
fun LifecycleEffect(recomposeScope: RecomposeScope) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle: when the owner changes, the old observer is disposed and a new one is
    // registered.
    DisposableEffect(lifecycle) {
        // Recomposes the caller when the lifecycle changes
        val observer = LifecycleEventObserver { _, _ ->
            recomposeScope.invalidate()
        }
        lifecycle.addObserver(observer)
        // Returned as the effect's result so the observer is removed on dispose.
        ObserverDisposable(lifecycle, observer)
    }
}

/**
 * DisposableEffectResult that detaches a single observer from its lifecycle.
 */
class ObserverDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Once removed, the observer stops invalidating the scope after the composable is gone.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
