package unnamed

import kotlinx.serialization.Serializable

/** One point of a postcode's outline (LocationRemote.postcodeShape); a missing coordinate drops the location. */
@Serializable
data class PostcodeShape(
    val lat: Double? = null,
    val lng: Double? = null,
)
