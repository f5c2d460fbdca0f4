/*
 * Wire model for a jobs response; every field is nullable with a null default, so JSON keys that
 * are missing decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The jobs list may itself be null and may also hold null entries.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.network.incoming.JobsResponse")
data class JobsResponse(
    @SerialName("first_updated_at") val firstUpdatedAt: String? = null,
    @SerialName("jobs") val jobs: List<JobRemote?>? = null,
    @SerialName("last_updated_at") val lastUpdatedAt: String? = null,
    @SerialName("server_time") val serverTime: String? = null,
    @SerialName("unread_chats_count") val unreadChatsCount: Int? = null,
    @SerialName("unread_jobs_count") val unreadJobsCount: Int? = null
)
