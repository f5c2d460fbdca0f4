package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of the quoted inbox (craftsmen/sp/native/inbox/pairs/quoted): its pairs, filters and unread counts, and
 * the archive's link and unread count. Every field is nullable with a null default, so a partial page still decodes.
 */
@Serializable
data class ArchiveConfigResponse(
    @SerialName("quoted_pairs") val quotedPairs: List<QuotedPairRemote>? = null,
    val filters: ArrayList<FilterItemRemote>? = null,
    @SerialName("unread_counts") val unreadCounts: UnreadCountsRemote2? = null,
    @SerialName("archived_quotes_url") val archivedQuotesUrl: String? = null,
    @SerialName("unread_archived_quotes_count") val unreadArchivedQuotesCount: Int? = null
)

/** The quoted inbox page, as the repository reads the archive's settings from it. */
typealias ArchiveConfigDto = ArchiveConfigResponse
