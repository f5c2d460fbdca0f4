/*
 * Serializable location payload with postcode, coordinates, city and a postcode shape given as
 * nested lists. Every field defaults to null, so absent keys decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationDataRemote(
    @SerialName("postcode")
    val postCode: String? = null,
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("postcode_shape")
    val postcodeShape: List<List<LocationRemote3>>? = null
)
