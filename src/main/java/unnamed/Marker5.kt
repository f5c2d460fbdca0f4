package unnamed

import com.google.android.gms.maps.model.Marker

/** The Maps SDK's Marker under another name. */
typealias Marker5 = Marker
