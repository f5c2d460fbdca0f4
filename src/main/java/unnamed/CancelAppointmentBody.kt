/*
 * Serializable request body with an optional cancellation message, written under the JSON key
 * "text".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.datasource.network.outgoing.CancelAppointmentBody")
data class CancelAppointmentBody(@SerialName("text") val message: String?)
