/*
 * Serializable JSON body that carries a list of Appointment2 values under the key date_proposals.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.datasource.network.outgoing.AppointmentsBody")
data class AppointmentsBody2(
    @SerialName("date_proposals")
    val appointments: List<Appointment2>
)
