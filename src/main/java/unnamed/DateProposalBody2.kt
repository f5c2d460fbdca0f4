/*
 * Serializable request body that carries a single date proposal id, written under the key
 * date_proposal_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Erwartetes Format:
 *
 * "date_proposal_id": "string"
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.appointment.accept.datasource.network.outgoing.DateProposalBody")
data class DateProposalBody2(
    @SerialName("date_proposal_id")
    val dateProposalId: String
) {
    /**
     * The printed name stays DateProposalBody, matching the serial name rather than the class
     * name.
     */
    override fun toString(): String = "DateProposalBody(dateProposalId=$dateProposalId)"
}
