/*
 * Decoded shape of the quoted inbox response: first_cursor, last_cursor and
 * quoted_pairs_without_interaction, each defaulting to null when its key is missing from the
 * input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.network.model.InboxQuotedResponse")
internal data class InboxQuotedResponse(
    @SerialName("first_cursor")
    val firstCursor: String? = null,
    @SerialName("last_cursor")
    val lastCursor: String? = null,
    @SerialName("quoted_pairs_without_interaction")
    val quotedPairsWithoutInteraction: List<QuotedPairsWithoutInteractionRemote>? = null
)
