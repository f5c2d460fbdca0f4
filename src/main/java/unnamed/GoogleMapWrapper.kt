package unnamed

import com.google.android.gms.maps.GoogleMap

/** The Google Maps map object. */
typealias GoogleMapWrapper = GoogleMap
