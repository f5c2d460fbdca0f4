/*
 * Serializable certified-document item; the icon URL is read from the "icon_url" key, and every
 * field defaults to null so absent keys still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewCertifiedDocumentsItemRemote")
data class ProfileOverviewCertifiedDocumentsItemRemote(
    val order: Int? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    val label: String? = null,
    val badge: ProfileOverviewBadgeRemote? = null
)
