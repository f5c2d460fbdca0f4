/*
 * Forwards map clicks to whatever callback the reference currently yields; a null callback drops
 * the click.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class MapClickListener2(
    val callbackProvider: CallbackPropertyReference,
) : com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        (callbackProvider() as ((LatLng) -> Unit)?)?.invoke(point)
    }
}
