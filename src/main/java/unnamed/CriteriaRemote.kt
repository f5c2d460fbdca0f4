/*
 * Serializable model of one criterion: an optional is_fulfilled flag and an optional
 * requirement_short text, each null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.CriteriaRemote")
data class CriteriaRemote(
    @SerialName("is_fulfilled") val isFulfilled: Boolean? = null,
    @SerialName("requirement_short") val requirementShort: String? = null
)
