/*
 * Function object that installs a click listener on a map; passing null clears it.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap

object MapClickBinding : (GoogleMap, GoogleMap.OnMapClickListener?) -> Unit {
    override fun invoke(map: GoogleMap, listener: GoogleMap.OnMapClickListener?) {
        map.setOnMapClickListener(listener)
    }
}
