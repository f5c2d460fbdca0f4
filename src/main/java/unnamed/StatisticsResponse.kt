/*
 * Serializable statistics payload read from JSON key unread_count and account, each null when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StatisticsResponse(
    @SerialName("unread_count")
    val unreadCount: UnreadCountRemote? = null,
    val account: AccountRemote? = null,
)
