package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults to a zero centroid with no points and no post code.
 */
class LocationState(
    val geoShape: MutableState<GeoShape> = mutableStateOf(
        GeoShape(
            centroid = Centroid(longitude = 0.0, latitude = 0.0),
            points = listOf()
        )
    ),
    val postCode: MutableState<String?> = mutableStateOf(null)
)
