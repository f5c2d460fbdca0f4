package unnamed

import kotlinx.serialization.SerialName

/**
 * Every field is optional; postcodeShape nests three list levels.
 */
@Serializable2
data class LocationRemote(
    @SerialName("city") val city: String? = null,
    @SerialName("latitude") val latitude: Double? = null,
    @SerialName("longitude") val longitude: Double? = null,
    @SerialName("postcode") val postcode: String? = null,
    @SerialName("postcode_shape") val postcodeShape: List<List<List<PostcodeShape>>>? = null,
)

/** The same location under the name the quote itemization response (QuoteDataResponse) takes it by. */
typealias LocationRemote2 = LocationRemote
