package unnamed

import com.google.android.gms.maps.GoogleMap

/** The Maps SDK's GoogleMap under another name (its listener interfaces are GoogleMap's nested ones). */
typealias MapController2 = GoogleMap

/** The map itself under the name its callers use for the SDK's delegate (GoogleMap's public API has each call). */
val MapController2.delegate: MapController2 get() = this

/** The map itself under the name RemoteProgressSetter reaches the SDK's delegate by (`service.service`). */
val MapController2.service: MapController2 get() = this

/**
 * The optional int map setting RemoteProgressSetter hands on (null is skipped there): the map's colour
 * scheme (GoogleMap.setMapColorScheme; the map type, the other int setter, is never optional).
 */
fun MapController2.setProgress(value: Int) = setMapColorScheme(value)

/** A style given as its JSON text (MapController's form), handed on to GoogleMap.setMapStyle(MapStyleOptions). */
fun MapController2.setMapStyle(styleJson: String): Boolean =
    setMapStyle(com.google.android.gms.maps.model.MapStyleOptions(styleJson))
