/*
 * Models a serializable inbox requests response with quotable pairs, filters, sorting options,
 * unread counts and a URL string; every field is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxRequestsResponse(
    @SerialName("quotable_pairs") val quotablePairs: List<SyncPayloadItem>? = null,
    val filters: ArrayList<FilterItemRemote>? = null,
    @SerialName("sorting") val sortingFilters: ArrayList<SortingItemRemote>? = null,
    @SerialName("unread_counts") val unreadCounts: UnreadCountsRemote2? = null,
    @SerialName("quoted_pairs_without_interaction_url") val quotedPairsWithoutInteractionUrl: String? = null
)
