/*
 * Request body listing availability entries, serialized by kotlinx.serialization under the fixed
 * serial name below.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.app.partner.plugin.lessons.features.profile.overview.datasources.network.models.outgoing.EditAvailabilitiesRequest")
data class EditAvailabilitiesRequest(val availability: List<AvailabilityRemote>)
