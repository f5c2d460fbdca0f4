/*
 * Hosts a Google map inside Compose through AndroidView, or draws a placeholder while inspecting.
 * Listener callbacks and map settings live in remembered objects whose fields are overwritten on
 * every recomposition. This lets the view-side factory, update, reset and release handlers keep
 * reading current values without being rebuilt. The update handler also receives the parent
 * composition context, a shared holder for a subcomposition job, a coroutine scope and the latest
 * content lambda.
 */
package unnamed

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import com.google.maps.android.compose.MapUiSettings

@Composable
fun GoogleMapContent(
    modifier: Modifier,
    mergeDescendants: Boolean = false,
    cameraPositionState: CameraPositionState,
    mapStyleOptions: String? = null,
    mapOptions: () -> GoogleMapOptions = { GoogleMapOptions() },
    mapProperties: MapProperties = DefaultMapProperties,
    mapUiSettings: MapUiSettings? = null,
    mapEvents: MapEvent,
    mapStateListener: MapStateListener = DefaultMapStateListener,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    onPoiClick: ((PointOfInterest) -> Unit)? = null,
    mapColorScheme: MapColorScheme = DefaultMapColorScheme,
    contentColor: ContentColor? = null,
    content: @Composable () -> Unit,
) {
    // While inspecting only a placeholder is drawn instead of the map view
    if (LocalIsInspecting.current) {
        MapPlaceholder(modifier)
        return
    }

    // Remembered once and then reassigned on each recomposition, so listeners already registered
    // on the map read the newest lambdas from the same instance.
    val mapClickListeners = remember { MapClickListeners() }.also {
        it.mapStateListener = mapStateListener
        it.onMapClick = onMapClick
        it.onMapLongClick = onMapLongClick
        it.onMapLoaded = onMapLoaded
        it.onMyLocationButtonClick = onMyLocationButtonClick
        it.onMyLocationClick = onMyLocationClick
        it.onPoiClick = onPoiClick
    }

    // Constructor arguments only seed the first composition; the also block keeps later
    // recompositions in sync with the current parameters.
    val mapUpdaterState = remember {
        MapUpdaterState(
            mergeDescendants,
            mapStyleOptions,
            cameraPositionState,
            mapColorScheme,
            mapUiSettings,
            mapProperties,
            mapEvents,
            contentColor?.value,
        )
    }.also {
        it.mergeDescendants = mergeDescendants
        it.mapStyleOptions = mapStyleOptions
        it.cameraPositionState = cameraPositionState
        it.mapColorScheme = mapColorScheme
        it.mapUiSettings = mapUiSettings
        it.mapProperties = mapProperties
        it.mapEvents = mapEvents
        it.contentColor = contentColor?.value
    }

    val parentComposition = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // Holds the running subcomposition job across recompositions and starts empty.
    val subcompositionJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // A new factory is built only when a different mapOptions lambda instance arrives.
    val factory = remember(mapOptions) { MapViewFactory(mapOptions) }
    val onReset = remember { MapViewReset() }
    val onRelease = remember { MapViewRelease() }
    // The remember keys leave out subcompositionJob, which is a state holder whose identity stays
    // the same for the life of this composable.
    val update = remember(coroutineScope, mapUpdaterState, parentComposition, mapClickListeners, currentContent) {
        MapViewUpdate(coroutineScope, mapUpdaterState, parentComposition, mapClickListeners, subcompositionJob, currentContent)
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        onReset = onReset,
        onRelease = onRelease,
        update = update,
    )
}
