/*
 * A serializable body holding six required URL strings. SerialName maps each property to a shorter
 * JSON key, for example linkedInUrl to "linkedin".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialMediaBody (
    @SerialName(value = "facebook") val facebookUrl: String,
    @SerialName(value = "instagram") val instagramUrl: String,
    @SerialName(value = "linkedin") val linkedInUrl: String,
    @SerialName(value = "pinterest") val pinterestUrl: String,
    @SerialName(value = "website") val websiteUrl: String,
    @SerialName(value = "xing") val xingUrl: String,
)
