package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "about_my_service" section of the lessons profile overview response
 * (ProfileResponse2.aboutMyService), as ProfileMapper reads it. Every field defaults to null, so
 * absent keys decode as null.
 */
@Serializable
internal data class ProfileOverviewAboutMyServiceRemote(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    @SerialName("minimum_description_length") val minimumDescriptionLength: Int? = null,
    @SerialName("max_lines") val maxLines: Int? = null,
    val items: List<ProfileOverviewAboutMyServiceItemRemote?>? = null,
    @SerialName("edit_url") val editUrl: String? = null,
)
