package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing keys decode to null; employee and
 * experience counts arrive as strings.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.datasource.network.model.incoming.MainInfoResponse")
data class MainInfoResponse(
    val name:String? = null,
    val description:String? = null,
    @SerialName("profile_picture_url")
    val profilePictureUrl:String? = null,
    @SerialName("number_of_employees")
    val numberOfEmployees:String? = null,
    @SerialName("years_of_experience")
    val yearsOfExperience:String?=null,
    @SerialName("is_small_business")
    val isSmallBusiness:Boolean?=null
)
