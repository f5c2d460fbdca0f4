/*
 * Network model of a profile's main info. Every field is nullable with a null default, so any key
 * missing from the JSON decodes as null. Employee count and years arrive as strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.datasource.network.model.incoming.MainInfoResponse")
data class MainInfoResponse(
    val description: String? = null,
    val name: String? = null,
    @SerialName("number_of_employees")
    val numberOfEmployees: String? = null,
    @SerialName("profile_picture_url")
    val profilePictureUrl: String? = null,
    @SerialName("years_of_experience")
    val yearsOfExperience: String? = null,
    @SerialName("banner")
    val bannerInfo: BannerRemote? = null,
    @SerialName("is_small_business")
    val isSmallBusiness: Boolean? = null
)
