package unnamed

import com.google.android.gms.maps.GoogleMap

/** The Maps SDK's GoogleMap under another name (its listener interfaces are GoogleMap's nested ones). */
typealias MapController2 = GoogleMap

/** The map itself under the name its callers use for the SDK's delegate (GoogleMap's public API has each call). */
val MapController2.delegate: MapController2 get() = this

/** A style given as its JSON text (MapController's form), handed on to GoogleMap.setMapStyle(MapStyleOptions). */
fun MapController2.setMapStyle(styleJson: String): Boolean =
    setMapStyle(com.google.android.gms.maps.model.MapStyleOptions(styleJson))
