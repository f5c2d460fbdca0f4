package unnamed

import android.location.Location

class LocationForwarder(
    val locationProvider: () -> ((Location) -> Unit)?
) : GoogleMapWrapper.OnLocationUpdateListener {
    /**
     * The target listener is fetched on every update; a null result drops it.
     */
    override fun onLocationChanged(it: Location) {
        locationProvider()?.invoke(it)
    }
}
