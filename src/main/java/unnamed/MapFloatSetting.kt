package unnamed

/**
 * The float map setting VolumeSetter hands on (`delegate.update(f)`): the map's maximum zoom preference
 * (GoogleMap.setMaxZoomPreference; of the SDK's two float setters, the one MapProperties lists first).
 */
fun MapController2.update(value: Float) = setMaxZoomPreference(value)
