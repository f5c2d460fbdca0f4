package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The profile's social media links as the endpoint sends them; a missing link is null. */
@Serializable
data class SocialMediaRemote(
    @SerialName("facebook") val facebook: String? = null,
    @SerialName("instagram") val instagram: String? = null,
    @SerialName("linkedin") val linkedin: String? = null,
    @SerialName("pinterest") val pinterest: String? = null,
    @SerialName("website") val website: String? = null,
    @SerialName("xing") val xing: String? = null,
)
