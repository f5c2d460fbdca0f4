/*
 * Starts map setup at most once while the job slot is empty: it gets the map, applies options,
 * style, location, markers and camera, then hands the map to the creation callback. Later calls do
 * nothing while a job is stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MapViewLauncher(
    private val coroutineScope: CoroutineScope,
    private val style: MapComposeState,
    private val locationSource: MapLocationProvider,
    private val mapOptions: MapScreenState,
    private val mapViewLifecycle: MutableValue<Job?>,
    private val onMapViewCreated: MutableValue<suspend (MapBuilder) -> Unit>
): Function1<MapContainerView, Unit> {
    override fun invoke(mapView: MapContainerView) {
        if (mapViewLifecycle.value == null) {
            // The callback is read before launching, so one swapped in later does not affect this
            // setup.
            val onCreated = onMapViewCreated.value
            // UNDISPATCHED runs the block on the calling thread up to its first suspension.
            mapViewLifecycle.value = coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED
            ) {
                val googleMap = mapView.getMapAsync()
                //setup style, markers, camera, listeners
                googleMap
                    .configure(mapOptions, style, locationSource)
                    .withMarkers(mapOptions.markers)
                    .moveToPosition(mapOptions.cameraPosition)
                    .listenersOwnedBy(this)
                // The launched coroutine's own scope is passed, so coroutines started in it are
                // children of the stored job.
                onCreated(
                    MapBuilder(
                        mapsInstance = googleMap,
                        coroutineScope = this
                    )
                )
            }
        }
    }
}
