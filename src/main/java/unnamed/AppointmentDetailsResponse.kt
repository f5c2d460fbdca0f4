/*
 * Holds appointment details decoded by kotlinx.serialization; each field is nullable with a null
 * default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two date proposal fields read snake_case JSON keys.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.datasource.network.incoming.AppointmentDetailsResponse")
public data class AppointmentDetailsResponse(
    val title: String? = null,
    val description: String? = null,
    @SerialName("date_proposal_subtitle")
    val proposalSubtitle: String? = null,
    @SerialName("date_proposal_content")
    val proposalContent: String? = null,
)
