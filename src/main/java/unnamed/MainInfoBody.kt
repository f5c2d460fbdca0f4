/*
 * Serializable request body for a profile's main details. Four properties map to snake_case JSON
 * names, while description keeps its property name as its key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.datasource.network.model.outgoing.MainInfoBody")
data class MainInfoBody(
    @SerialName("name") val name: String,
    val description: String,
    @SerialName("number_of_employees") val numberOfEmployees: String,
    @SerialName("years_of_experience") val yearsOfExperience: String,
    @SerialName("is_small_business") val isSmallBusiness: Boolean,
)
