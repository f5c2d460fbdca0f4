/*
 * Serializable model of a viewing appointment proposal, using snake-case serial names. Both fields
 * default to null, so either key may be absent when decoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ViewingAppointmentProposalRemote(

  @SerialName("viewing_appointment_proposal_id")
  val viewingAppointmentProposalId: String? =null,
  @SerialName("displayed_proposal_time")
  val viewingAppointmentProposalTime: String? =null,

)
