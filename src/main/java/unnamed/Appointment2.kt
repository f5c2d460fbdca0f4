/*
 * Serializable pair of start and end time strings, written under the keys start_time and end_time.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Appointment data class.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.datasource.network.outgoing.Appointment")
data class Appointment2(
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String
) {
    /**
     * Prints the name Appointment rather than the class name Appointment2.
     */
    override fun toString(): String = "Appointment(startTime=$startTime, endTime=$endTime)"
}
