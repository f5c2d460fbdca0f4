package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults to a zero centroid with no points and no post code.
 */
class LocationState(
    val geoShape: MutableState<GeoShape> = mutableStateOf(
        GeoShape(
            center = GeoCoordinates(longitude = 0.0, latitude = 0.0),
            polygons = listOf()
        )
    ),
    val postCode: MutableState<String?> = mutableStateOf(null)
) {
    /** Every holder at its default, in the form the quote blocker state's default takes (a defaults mask). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()
}
