/*
 * Forwards each Maps SDK location update to whatever callback the provider returns at that moment,
 * and drops the update when that callback is null.
 */
package unnamed

import android.location.Location

class LocationForwarder(
    val locationProvider: () -> ((Location) -> Unit)?
) : com.google.android.gms.maps.LocationSource.OnLocationChangedListener { // the Maps SDK's location listener (GoogleMapWrapper.OnLocationUpdateListener)
    override fun onLocationChanged(it: Location) {
        locationProvider()?.invoke(it)
    }
}
