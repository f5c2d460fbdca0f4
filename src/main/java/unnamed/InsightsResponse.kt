/*
 * Serializable response holding an optional competitor list and an optional own-profile entry,
 * read from the JSON key own_profile.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.insights.datasource.network.model.InsightsResponse")
public data class InsightsResponse(
    val competitors: List<InsightsQuoteInfoRemote>?,

    @SerialName("own_profile")
    val ownProfile: InsightsQuoteInfoRemote?
)
