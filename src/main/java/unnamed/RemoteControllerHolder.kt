package unnamed

import com.google.android.gms.maps.model.Marker

/** The map marker that the info window listeners hand on (Maps' [Marker], like [MapMarker]). */
typealias RemoteControllerHolder = Marker
