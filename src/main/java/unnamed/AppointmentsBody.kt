/*
 * Request bodies that send date proposals under the JSON key date_proposals; AppointmentsBody3
 * also sends selected_viewing_choice, which is encoded even when null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.datasource.network.outgoing.AppointmentsBody")
data class AppointmentsBody(
    @SerialName("date_proposals")
    val appointments: List<Appointment>,
)

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.appointment.create.datasource.network.outgoing.AppointmentsBody")
public data class AppointmentsBody3(
        @SerialName("date_proposals")
        val appointments: List<Appointment4>,
        @SerialName("selected_viewing_choice")
        val viewingChoice: String?,
)
