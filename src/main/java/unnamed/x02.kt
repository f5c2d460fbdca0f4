package unnamed

/** Lost name of the Maps SDK's Marker (the one marker a MarkerState is associated with). */
typealias x02 = com.google.android.gms.maps.model.Marker
