/*
 * Network model for a profile's social media links, decoded under a fixed serial name. Each field
 * defaults to null, so missing keys decode without error; snake_case keys map to camelCase
 * properties, while website uses its own name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.SocialMediaInfoRemote")
data class SocialMediaInfoRemote(
    @SerialName("has_facebook") val hasFacebook: Boolean? = null,
    @SerialName("has_instagram") val hasInstagram: Boolean? = null,
    @SerialName("has_linked_in") val hasLinkedIn: Boolean? = null,
    @SerialName("has_pinterest") val hasPinterest: Boolean? = null,
    @SerialName("has_xing") val hasXing: Boolean? = null,
    @SerialName("navigation_url") val navigationUrl: String? = null,
    val website: String? = null
)
