/*
 * Serializable request body carrying one description string; SerialName fixes its serialized type
 * name regardless of package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.app.partner.plugin.lessons.features.profile.overview.datasources.network.models.outgoing.EditAboutMeRequest")
internal data class EditAboutMeRequest(
	val description: String,
)
