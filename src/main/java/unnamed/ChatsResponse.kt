/*
 * Describes a serializable chats response whose snake_case JSON keys map onto camelCase
 * properties; every field defaults to null, so missing keys decode without failing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.portal.feature.chats.datasources.network.model.ChatsResponse")
public data class ChatsResponse(
    @SerialName("server_time") val serverTime: String? = null,
    @SerialName("unread_chats_count") val unreadChatsCount: Int? = null,
    @SerialName("unread_jobs_count") val unreadJobsCount: Int? = null,
    @SerialName("chats") val chatItems: List<ChatRemote>? = null
)
