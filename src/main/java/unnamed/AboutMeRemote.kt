/*
 * Describes the incoming JSON for a profile about-me section, decoded with kotlinx.serialization;
 * each field is nullable with a null default, so a missing key decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.AboutMeRemote")
data class AboutMeRemote(
    val id: String? = null,
    val title: String? = null,
    @SerialName("edit_url")
    val editUrl: String? = null,
    val description: String? = null,
    @SerialName("description_subtle")
    val descriptionSubtle: String? = null,
    @SerialName("input_hint")
    val inputHint: String? = null,
    @SerialName("max_lines")
    val maxLines: Int? = null,
    @SerialName("minimum_description_length")
    val minimumDescriptionLength: Int? = null,
    val badge: ProfileOverviewBadgeRemote? = null,
)
