/*
 * Day entry with an id and a label, both optional and decoded as null when the JSON leaves them
 * out.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ServiceAvailabilityDayRemote")
data class ServiceAvailabilityDayRemote(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("label") val label: String? = null
)
