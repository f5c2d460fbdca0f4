/*
 * Serializable network response holding a list of archived quoted pairs plus first and last cursor
 * strings. Any field missing from the JSON decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.network.model.InboxArchivedResponse")
data class InboxArchivedResponse (
    @SerialName(value = "archived_quoted_pairs")
    val archivedQuotedPairs: List<ArchivedQuotedPairRemote>? = null,
    @SerialName(value = "first_cursor")
    val firstCursor: String? = null,
    @SerialName(value = "last_cursor")
    val lastCursor: String? = null
)
