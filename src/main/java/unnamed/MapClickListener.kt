/*
 * Forwards each map click to whatever handler the provider returns at click time, and a null
 * handler drops the click.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class MapClickListener(@JvmField val handlerProvider: () -> Any?) : com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        (this.handlerProvider.invoke() as ((LatLng) -> Unit)?)?.invoke(point)
    }
}
