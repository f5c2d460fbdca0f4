package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "media" section of the lessons profile overview response (ProfileResponse2.media), as
 * ProfileMapper reads it: the gallery's header fields, its items and the main item shown first.
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
internal data class ProfileOverviewMediaRemote(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    val badge: ProfileOverviewBadgeRemote? = null,
    @SerialName("edit_url") val editUrl: String? = null,
    val items: List<ProfileOverviewMediaItemRemote?>? = null,
    @SerialName("main_item") val mainItem: ProfileOverviewMediaItemRemote? = null,
)
