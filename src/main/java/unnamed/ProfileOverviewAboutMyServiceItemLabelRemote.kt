/*
 * Decodes a service item label and its selection flag from profile overview JSON.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null rather than failing.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewAboutMyServiceItemLabelRemote")
data class ProfileOverviewAboutMyServiceItemLabelRemote(
    @SerialName("label") val label: String? = null,
    @SerialName("is_selected") val isSelected: Boolean? = null,
)
