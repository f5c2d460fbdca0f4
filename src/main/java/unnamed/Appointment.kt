package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Field names are snake_case, and both times stay unparsed strings.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.datasource.network.outgoing.Appointment")
data class Appointment(
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String
)
