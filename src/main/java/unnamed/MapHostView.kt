package unnamed

import com.google.android.gms.maps.MapView

/** The Maps SDK's MapView under another name. */
typealias MapHostView = MapView
