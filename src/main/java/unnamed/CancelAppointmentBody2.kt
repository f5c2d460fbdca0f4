package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The message property is serialized under the key "text" and may be null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.appointment.cancel.datasource.network.outgoing.CancelAppointmentBody")
data class CancelAppointmentBody(
	@SerialName("text")
	val message: String?,
)
