package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both coordinates default to null, so either one may be absent from the input.
 */
@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.PostcodeShapeRemote")
data class PostcodeShapeRemote(
    @SerialName("lat") val lat: Double? = null,
    @SerialName("lng") val lng: Double? = null
)
