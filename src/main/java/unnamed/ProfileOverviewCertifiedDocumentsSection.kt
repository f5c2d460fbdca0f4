package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "certified_documents" section of the lessons profile overview response
 * (ProfileResponse2.certifiedDocuments), as ProfileMapper reads it: the elements of the Java
 * ProfileOverviewCertifiedDocumentsRemote (id, edit_url, title, description, description_subtle,
 * badge, items), each optional, decoded by a generated serializer. Absent keys decode as null.
 */
@Serializable
internal data class ProfileOverviewCertifiedDocumentsSection(
    val id: String? = null,
    @SerialName("edit_url") val editUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    val badge: ProfileOverviewBadgeRemote? = null,
    val items: List<ProfileOverviewCertifiedDocumentsItemRemote?>? = null,
)
