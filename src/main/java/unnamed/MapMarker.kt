package unnamed

import com.google.android.gms.maps.model.Marker

/** The Maps SDK's Marker under another name. */
typealias MapMarker = Marker

/** The marker's delegate, as MapMarkerNode removes it: the Marker hands remove() on to its own delegate. */
val MapMarker.delegate: MapMarker get() = this
