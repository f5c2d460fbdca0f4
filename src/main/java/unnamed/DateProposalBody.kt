/*
 * Serializable body carrying a single date proposal id, which is encoded under the field name
 * date_proposal_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.datasource.network.outgoing.DateProposalBody")
data class DateProposalBody(
    @SerialName(value = "date_proposal_id")
    val dateProposalId: String
)
