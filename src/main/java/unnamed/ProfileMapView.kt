/*
 * Shows a Google map framed around a centre point, with the visible area sized from two spans
 * given in metres. The camera depends on the map's measured size. Inspection mode and the
 * not-yet-measured case use a fixed zoom around the centre. Once onGloballyPositioned writes the
 * width and height into int states, the recomposition builds a bounds box around the centre and
 * moves a new camera state to fit it. observeLifecycle links the current recompose scope to the
 * host lifecycle. The second overload maps MapComposables' parameter names onto the first.
 */
@file:JvmName("ProfileMapView")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import kotlin.math.cos

@Suppress("MagicNumber")
@Composable
internal fun ProfileMap(
    modifier: Modifier = Modifier,
    center: LatLng,
    circleRadiusKm: Int?,
    circleRadiusMeters: Int?,
    zoomGesturesEnabled: Boolean = false,
    zoomControlsEnabled: Boolean = false,
    rotationGesturesEnabled: Boolean = false,
    onMapLoaded: () -> Unit = {},
    mapComposable: (@Composable () -> Unit)?,
) {
    // These stay zero until the first layout pass reports the map's size. A zero in either
    // dimension selects the fixed-zoom camera.
    var mapWidth by remember { mutableIntStateOf(0) }
    var mapHeight by remember { mutableIntStateOf(0) }

    // The fallback state in the else branch is not remembered, so it is rebuilt on every
    // recomposition until the size is known.
    val cameraPositionState = when {
        // Preview state (Android Studio)
        LocalInspectionMode.current -> {
            // Camera target at the centre, zoom 12.65, no tilt and no bearing.
            val gotIt = CameraPosition(center, 12.65F, 0F, 0F)
            CameraPositionState(gotIt)
        }
        // map size is known
        mapWidth != 0 && mapHeight != 0 -> {
            // Keyed on size, both radii and the centre, so any change to them recreates the camera
            // state and recentres it.
            remember(mapWidth, mapHeight, circleRadiusKm, circleRadiusMeters, center) {
                // Each span defaults to 5,000 when null. circleRadiusMeters sets the east-west
                // span and circleRadiusKm the north-south span, and both are treated as metres.
                val r = circleRadiusMeters ?: 5_000
                val rVertical = circleRadiusKm ?: 5_000
                // About 110,574 m per degree of latitude. Longitude uses 111,320 m per degree
                // scaled by the cosine of the latitude passed in.
                fun lat(m: Double) = m / 110_574

                fun lng(m: Double, atLat: Double) = m / (111_320 * cos(Math.toRadians(atLat)))

                // Half of each span goes on each side of the centre. With 5,000 m, latSpan ≈
                // 0.0452° and rLat ≈ 0.0226°. At latitude 60° the cosine is 0.5, so lng(5,000) ≈
                // 0.0898° and rLng ≈ 0.0449°.
                val latSpan = lat(rVertical.toDouble())
                val rLat = latSpan / 2
                val rLng = lng(r.toDouble(), center.latitude) / 2
                val lat = center.latitude
                val lng = center.longitude
                // These are the four corners of the box, and the builder takes the smallest bounds
                // that contains them all.
                val miniBounds = listOf(
                    LatLng(lat - rLat, lng + rLng),
                    LatLng(lat + rLat, lng + rLng),
                    LatLng(lat + rLat, lng - rLng),
                    LatLng(lat - rLat, lng - rLng),
                )
                val bounds = LatLngBounds.builder().apply {
                    miniBounds.forEach { include(it) }
                }.build()
                // The fresh state is moved at once, without animation and with zero padding, so
                // the box is fitted to exactly the measured width and height.
                val cameraPositionState = CameraPositionState()
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        mapWidth,
                        mapHeight,
                        0,
                    ),
                )
                cameraPositionState
            }
        }
        else -> CameraPositionState(CameraPosition(center, 12.65F, 0F, 0F))
    }

    // Registers a MapLifecycleObserver for this scope with the current lifecycle owner.
    currentRecomposeScope.observeLifecycle()

    // This is remembered so the same lambda is passed to onGloballyPositioned on every
    // recomposition. Writing the size states triggers the recomposition that picks the
    // bounds-based camera.
    val sizeStateUpdater: (LayoutCoordinates) -> Unit = remember {
        { coordinates ->
            mapWidth = coordinates.size.width
            mapHeight = coordinates.size.height
        }
    }
    // The compass, toolbar, indoor picker, location button, tilt and zoom controls are always off.
    // zoomGesturesEnabled drives scroll gestures and zoomControlsEnabled drives zoom gestures.
    val uiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = rotationGesturesEnabled,
        scrollGesturesEnabled = zoomGesturesEnabled,
        scrollGesturesEnabledDuringRotateOrZoom = rotationGesturesEnabled || zoomGesturesEnabled,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = zoomControlsEnabled,
    )
    GoogleMap(
        modifier = modifier.onGloballyPositioned(sizeStateUpdater),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
        onMapLoaded = onMapLoaded,
    ) {
        // Extra map content is drawn only when it is given.
        mapComposable?.invoke()
    }
}

/**
 * The call form MapComposables uses: the two spans around the centre (latitude / longitude, in metres),
 * the scroll and zoom gestures, and the content drawn in the map. The camera is always placed at once.
 */
@Composable
internal fun ProfileMap(
    targetPoint: LatLng,
    latPadding: Int?,
    lngPadding: Int?,
    animate: Boolean,
    scrollGesturesEnabled: Boolean,
    zoomGesturesEnabled: Boolean,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit,
) = ProfileMap(
    center = targetPoint,
    circleRadiusKm = latPadding,
    circleRadiusMeters = lngPadding,
    zoomGesturesEnabled = scrollGesturesEnabled,
    zoomControlsEnabled = zoomGesturesEnabled,
    onMapLoaded = onMapLoaded,
    mapComposable = content,
)

/**
 * DisposableEffect is keyed on the lifecycle. When the lifecycle changes, the old observer is
 * removed before a new one is added, and it is also removed when the caller leaves composition.
 */
@Composable
internal fun RecomposeScope.observeLifecycle() {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = MapLifecycleObserver(this@observeLifecycle)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
