package unnamed

import com.google.android.gms.maps.GoogleMap

/** The Maps SDK's GoogleMap under another name (its listener interfaces are GoogleMap's nested ones). */
typealias MapController2 = GoogleMap
