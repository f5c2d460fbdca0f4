/*
 * Carries unread chat and job counts decoded from snake_case JSON keys; either count is null when
 * the payload has none.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.badge.network.model.BadgeCountRemote")
data class BadgeCountRemote(

    @SerialName("unread_chats_count")
    val unreadChatsCount: Int?,

    @SerialName("unread_jobs_count")
    val unreadJobsCount: Int?,
)
